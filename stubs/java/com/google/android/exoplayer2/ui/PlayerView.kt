// Stand-in for ExoPlayer's ui.PlayerView: shows its player's video on a SurfaceView.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer

/**
 * Unlike ExoPlayer's PlayerView, this view draws no playback controls, artwork or subtitles; it
 * only hands its player the SurfaceView's surface.
 */
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val surfaceView = SurfaceView(context)
    private var surfaceReady = false

    var player: ExoPlayer? = null
        set(value) {
            field?.setDisplay(null)
            field = value
            if (surfaceReady) value?.setDisplay(surfaceView.holder)
        }

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceReady = true
                player?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceReady = false
                player?.setDisplay(null)
            }
        })
    }
}
