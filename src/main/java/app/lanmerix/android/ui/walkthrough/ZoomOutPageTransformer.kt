package app.lanmerix.android.ui.walkthrough

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Zoom animation for walk through pagers
 *
 * Uses [ViewPager.PageTransformer] to transform pager according to input position variable.
 *
 * When position < -1 || > 1 the pager is transparent
 *
 * When -1 <= position <= 1 The pager is scaled
 *
 */
class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        // Pages beyond one page width off center are fully transparent.
        if (position < -1) {
            view.alpha = 0f
        } else if (position <= 1) {
            // Scale falls linearly with distance from center, floored at MIN_SCALE. For example,
            // position 0.05 gives 0.95 and 0.5 gives 0.9.
            val scaleFactor = Math.max(MIN_SCALE, 1 - abs(position))
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2
            // Shifts the shrunken page back toward the center on either side.
            if (position < 0) {
                view.translationX = horzMargin - vertMargin / 2
            } else {
                view.translationX = -horzMargin + vertMargin / 2
            }
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Maps a scale of 0.9 to 1 onto an alpha of 0.5 to 1. For example, a scale of 0.95
            // gives 0.5 + 0.05 / 0.1 * 0.5 = 0.75.
            view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                    (1 - MIN_SCALE) * (1 - MIN_ALPHA)
        } else {
            view.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.5f
    }
}
