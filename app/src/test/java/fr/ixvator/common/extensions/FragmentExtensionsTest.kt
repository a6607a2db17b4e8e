/*
 * Checks Fragment.setStatusBarColor. A fragment added to a real activity sets that window's status
 * bar colour from a colour resource. A fragment attached to nothing leaves the colour unchanged.
 */
package fr.ixvator.common.extensions

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentExtensionsTest {

    @Test
    fun `the status bar of the hosting activity takes the colour, a detached fragment changes nothing`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it already has its activity when the colour
        // is set.
        activity.supportFragmentManager.beginTransaction().add(fragment, "tag").commitNow()

        fragment.setStatusBarColor(android.R.color.black)
        assertEquals(Color.BLACK, activity.window.statusBarColor)

        // White is used so that any change would show: the bar would turn white instead of staying
        // black.
        Fragment().setStatusBarColor(android.R.color.white)
        assertEquals(Color.BLACK, activity.window.statusBarColor)
    }
}
