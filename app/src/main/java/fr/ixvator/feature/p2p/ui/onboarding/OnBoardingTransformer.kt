package fr.ixvator.feature.p2p.ui.onboarding

import android.view.View

import androidx.viewpager.widget.ViewPager

import fr.ixvator.R

/**
 * Transformer to handle content correctly in landscape mode.
 */
internal class OnBoardingTransformer : ViewPager.PageTransformer {
    /**
     * Multiplier on the image offset; 1f moves the image by its full width per page of scroll.
     */
    private val speed = 1f

    override fun transformPage(page: View, position: Float) {
        val imageView = page.findViewById<View>(R.id.p2pOnBoardingSlideImage)

        // Pages fully off screen (|position| >= 1) are left untouched.
        if (imageView != null && position > -1 && position < 1) {
            // Translate the image view to apply an offset during the scroll
            imageView.translationX = -(imageView.width * position * speed)
            // Apply a scale on the page while it is not the current one
            val scale = page.width.toFloat() / page.width
            if (position == 0f) {
                page.scaleX = 1f
                page.scaleY = 1f
            } else {
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}
