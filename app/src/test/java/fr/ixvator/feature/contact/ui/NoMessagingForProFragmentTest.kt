/*
 * Hosts NoMessagingForProFragment in a bare AppCompatActivity and checks that clicking its
 * goTodashboard view finishes the activity.
 */
package fr.ixvator.feature.contact.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoMessagingForProFragmentTest {

    @Test
    fun `the dashboard button leaves the screen`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompatActivity needs a Theme.AppCompat
        // descendant when its views are created.
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }
        controller.setup()
        val fragment = NoMessagingForProFragment.newInstance()
        // commitNow attaches the fragment and creates its view synchronously, so requireView works
        // straight after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<TextView>(R.id.goTodashboard)!!.performClick()

        assertTrue(activity.isFinishing)
    }
}
