/*
 * Checks that a carousel image view, after initUi with a position, rounds only the corners on the
 * carousel's outer edge. It also checks that the foreground's vertical gravity points the same
 * way. imageAt builds a fresh view in a Material-themed context for each position and returns its
 * drawee. The test compares the hierarchy's eight corner radii with the library's radius
 * dimension.
 */
package fr.ixvator.libraries.pubsponsoredviews.extensions

import android.view.Gravity
import androidx.appcompat.view.ContextThemeWrapper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselMediaFormat
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.SponsoredSectionImageView
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingHelperTest {

    private fun imageAt(position: CarouselPosition): SimpleDraweeView {
        val application = RuntimeEnvironment.getApplication()
        // Fresco must be initialised before a SimpleDraweeView is created, so this runs on every
        // call, before each view is built.
        Fresco.initialize(application)
        val context = ContextThemeWrapper(application, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val view = SponsoredSectionImageView(context, SponsoredCarouselItemModel.SponsoredCarouselImage("https://localhost/a.jpg"), CarouselMediaFormat.MONO)
        // The position is applied here, which sets the rounding and gravity read by the test.
        view.initUi(position)
        return view.findViewById<SimpleDraweeView>(R.id.sponsoredSectionImageSimpleDraweeView)!!
    }

    @Test
    fun `a carousel image rounds the corners that lie on the carousel's outer edge`() {
        // Converted to float so it can be compared with Fresco's radii array.
        val radius = RuntimeEnvironment.getApplication().resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_radius).toFloat()

        val top = imageAt(CarouselPosition.TOP)
        // Masking keeps only the vertical bits of the gravity, so any horizontal bits do not
        // affect the check.
        assertEquals(Gravity.TOP, top.foregroundGravity and Gravity.VERTICAL_GRAVITY_MASK)
        // cornersRadii holds an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so TOP rounds only the first four values.
        assertArrayEquals(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), top.hierarchy.roundingParams!!.cornersRadii, 0f)

        val bottom = imageAt(CarouselPosition.BOTTOM)
        assertEquals(Gravity.BOTTOM, bottom.foregroundGravity and Gravity.VERTICAL_GRAVITY_MASK)
        // BOTTOM is the mirror case: only the last four values, the bottom-right and bottom-left
        // corners, are rounded.
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius), bottom.hierarchy.roundingParams!!.cornersRadii, 0f)

        // FULL rounds all four corners.
        assertArrayEquals(FloatArray(8) { radius }, imageAt(CarouselPosition.FULL).hierarchy.roundingParams!!.cornersRadii, 0f)
    }
}
