/*
 * Drives AnimatedFloatingActionButton through a scroll up and then a scroll down, letting the main
 * looper run past the translate animation after each one. The button is laid out at 56 by 56
 * pixels with a 16-pixel bottom margin, so the offset of the hidden state can be checked exactly.
 */
package fr.ixvator.design.fab

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnimatedFloatingActionButtonTest {
    @Test
    fun `scrolling up slides the button below the edge by its height and bottom margin, scrolling down brings it back`() {
        val fab = AnimatedFloatingActionButton(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents))
        fab.layoutParams = ViewGroup.MarginLayoutParams(56, 56).apply { bottomMargin = 16 }
        fab.layout(0, 0, 56, 56)

        fab.onScrollUp()
        // Idling for the animation duration plus 100 ms lets the translation reach its end value
        // before the assertions read it.
        ShadowLooper.idleMainLooper(AnimatedFloatingActionButton.TRANSLATE_DURATION_MILLIS + 100L, TimeUnit.MILLISECONDS)
        assertFalse(fab.isVisible)
        // 72 is the 56-pixel height plus the 16-pixel bottom margin, which moves the button fully
        // past the bottom edge.
        assertEquals(72f, fab.translationY)

        fab.onScrollDown()
        ShadowLooper.idleMainLooper(AnimatedFloatingActionButton.TRANSLATE_DURATION_MILLIS + 100L, TimeUnit.MILLISECONDS)
        assertTrue(fab.isVisible)
        assertEquals(0f, fab.translationY)
    }
}
