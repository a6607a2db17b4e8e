/*
 * Verifies that scrolling up animates the button down past its bottom edge by its height plus its
 * bottom margin and hides it. Scrolling down then animates it back to zero translation and shows
 * it again. Idling the main looper for a second lets each animation run to its end.
 */
package fr.ixvator.ui.views.fab

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnimatedFloatingActionButtonTest {

    /**
     * Drains the main looper after each test so that no pending animation frame runs inside a
     * later test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `scrolling up slides the button below the edge by its height and margin, scrolling down brings it back`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val fab = AnimatedFloatingActionButton(context)
        fab.layoutParams = ViewGroup.MarginLayoutParams(56, 56).apply { bottomMargin = 16 }
        fab.layout(0, 0, 56, 56)

        fab.onScrollUp()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val hidden = fab.translationY to fab.isVisible
        fab.onScrollDown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // 56 pixels of height plus a 16-pixel bottom margin gives the expected 72-pixel
        // translation.
        assertEquals(72f to false, hidden)
        assertEquals(0f to true, fab.translationY to fab.isVisible)
    }
}
