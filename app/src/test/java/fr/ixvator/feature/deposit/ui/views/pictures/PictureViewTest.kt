/*
 * Measures and lays out a PictureView in two states. While uploading, with the progress bar shown,
 * the view is as wide as the bar. Once the bar is gone and the delete icon shows, the view grows
 * by half the icon's width and height. The icon then sits over the image's top-right corner.
 */
package fr.ixvator.feature.deposit.ui.views.pictures

import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PictureViewTest {

    /**
     * Drains the main looper after each test so work posted during the test does not run into the
     * next one.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private fun PictureView.measureAndLayout() {
        // An UNSPECIFIED spec of size 0 lets the view choose its own size from its children.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(unspecified, unspecified)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun `an uploading picture is sized to its loader, a loaded one to the image with the delete icon straddling its corner`() {
        val app = RuntimeEnvironment.getApplication()
        Fresco.initialize(app)
        val view = PictureView(app)

        view.measureAndLayout()
        assertEquals(view.progressBar.measuredWidth, view.measuredWidth)

        view.progressBar.visibility = View.GONE
        view.deleteIcon.visibility = View.VISIBLE
        view.measureAndLayout()
        val image = view.imageView
        val icon = view.deleteIcon
        assertTrue(image.measuredWidth > 0 && icon.measuredWidth > 0)
        assertEquals(image.measuredWidth + icon.measuredWidth / 2, view.measuredWidth)
        assertEquals(image.measuredHeight + icon.measuredHeight / 2 + view.paddingTop + view.paddingBottom, view.measuredHeight)
        assertEquals(image.right - icon.measuredWidth / 2, icon.left)
        assertEquals(view.paddingTop + icon.measuredHeight / 2, image.top)
    }
}
