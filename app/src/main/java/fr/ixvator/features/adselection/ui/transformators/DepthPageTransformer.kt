package fr.ixvator.features.adselection.ui.transformators

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Depth-style page transformer.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            when {
                // Pages outside [-1, 1] are only hidden; their other properties keep their last
                // values.
                position < -1f -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }

                // Every property changed in the next branch is reset here, because ViewPager2
                // reuses page views.
                position <= 0f -> { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }

                // Example with MIN_SCALE 0.75 at position 0.5: alpha 0.5, scale 0.75 + 0.25 * 0.5
                // = 0.875, shifted left by half the page width.
                position <= 1f -> { // (0,1]
                    // Fade the page out.
                    alpha = 1 - position

                    // Counteract the default slide transition
                    translationX = pageWidth * -position

                    // Move it behind the left page
                    translationZ = -1f

                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }

                // position > 1
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0.0f
                }
            }
        }
    }

    companion object {
        /**
         * Smallest scale, reached at position 1.
         */
        private const val MIN_SCALE = 0.75f
    }
}
