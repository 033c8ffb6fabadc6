// Stand-in for ExoPlayer's ExoPlayer (the served ExoPlayer 2.14.2 can't build a player without
// renderers): plays one MediaItem through Android's MediaPlayer. As with ExoPlayer, a source that
// can't be played is reported in the log, not thrown.
package com.google.android.exoplayer2

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.SurfaceHolder

class ExoPlayer private constructor(private val context: Context) {
    class Builder(private val context: Context) {
        fun build() = ExoPlayer(context)
    }

    private val mediaPlayer = MediaPlayer()
    private var mediaItem: MediaItem? = null
    private var prepared = false
    private var released = false

    var playWhenReady = false
        set(value) {
            field = value
            update()
        }

    var volume = 1f
        set(value) {
            field = value
            mediaPlayer.setVolume(value, value)
        }

    fun setMediaItem(mediaItem: MediaItem) {
        this.mediaItem = mediaItem
    }

    fun prepare() {
        val item = mediaItem ?: return
        prepared = false
        mediaPlayer.reset()
        mediaPlayer.setVolume(volume, volume)
        try {
            mediaPlayer.setDataSource(context, item.uri)
            mediaPlayer.setOnPreparedListener {
                prepared = true
                update()
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            Log.w("ExoPlayer", "can't play ${item.uri}", e)
        }
    }

    fun play() {
        playWhenReady = true
    }

    /** Frees the MediaPlayer; a released player no longer plays, or takes a display. */
    fun release() {
        released = true
        prepared = false
        mediaPlayer.release()
    }

    internal fun setDisplay(holder: SurfaceHolder?) {
        if (!released) mediaPlayer.setDisplay(holder)
    }

    private fun update() {
        if (!prepared) return
        if (playWhenReady) mediaPlayer.start() else if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }
}
