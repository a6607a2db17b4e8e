/*
 * Checks the slide image's horizontal offset for a page at several scroll positions, using a 100
 * px page holding an 80 px image so the offsets come out in round numbers.
 */
package fr.ixvator.feature.p2p.ui.onboarding

import android.view.View
import android.widget.FrameLayout
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnBoardingTransformerTest {

    @Test
    fun `the slide image moves against the scroll while its page is on screen, and stays once off screen`() {
        val context = RuntimeEnvironment.getApplication()
        val image = View(context).apply { id = R.id.p2pOnBoardingSlideImage }
        val page = FrameLayout(context).apply { addView(image) }
        page.layout(0, 0, 100, 50)
        image.layout(0, 0, 80, 50)
        val transformer = OnBoardingTransformer()

        // Both positions give minus the position times the 80 px image width: 0.5 gives -40, and
        // -0.25 gives 20.
        transformer.transformPage(page, 0.5f)
        assertEquals(-40f, image.translationX)
        transformer.transformPage(page, -0.25f)
        assertEquals(20f, image.translationX)

        // Positions 1 and -1 count as off screen, so the image keeps its last offset of 20.
        transformer.transformPage(page, 1f)
        transformer.transformPage(page, -1f)
        assertEquals(20f, image.translationX)
    }
}
