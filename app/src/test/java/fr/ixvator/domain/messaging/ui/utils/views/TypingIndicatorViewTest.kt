/*
 * Checks how TypingIndicatorView builds and sizes its dots. The settings rebuild the children as
 * dot images with a spacer view between each pair. Starting the animation locks the dot count. The
 * measured height adds the jump height to the dot size.
 */
package fr.ixvator.domain.messaging.ui.utils.views

import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypingIndicatorViewTest {
    private val view = TypingIndicatorView(RuntimeEnvironment.getApplication())

    @Test
    fun `the dots are rebuilt from the settings with a spacer between two dots, and are locked once the animation exists`() {
        view.setDotsCount(2)
        view.setDotsSize(10)
        view.setDotsSpace(4)

        // Not attached to a window, so the animation is built but never runs.
        view.startAnimation()

        // Two dots and the one spacer between them make three children.
        assertEquals(3, view.childCount)
        assertTrue(view.getChildAt(0) is ImageView && view.getChildAt(2) is ImageView)
        // The spacer's width is the 4-pixel dot space.
        assertEquals(4, view.getChildAt(1).layoutParams.width)
        // Once the animation exists, changing the dot count throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { view.setDotsCount(4) }
    }

    @Test
    fun `the measured height leaves room above the dots for the jump`() {
        view.setJumpHeight(6)
        view.setDotsSize(10)
        view.startAnimation()

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // 16 is the 10-pixel dot size plus the 6-pixel jump height.
        assertEquals(16, view.measuredHeight)
    }
}
