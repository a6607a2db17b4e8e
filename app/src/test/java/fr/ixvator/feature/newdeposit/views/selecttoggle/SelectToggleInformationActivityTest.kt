/*
 * Checks that the select toggle information screen, started from its newIntent, shows its title
 * and adds a SelectToggleInformationFragment under its tag. It also checks that after recreation
 * the fragment manager holds exactly one fragment, the one found by that tag. That last check
 * catches a screen that adds its fragment again on every onCreate and ends up with two after a
 * restore.
 */
package fr.ixvator.feature.newdeposit.views.selecttoggle

import android.widget.TextView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectToggleInformationActivityTest {

    @Test
    fun `the screen shows its title and one content fragment, kept when the activity is recreated`() {
        val intent = SelectToggleInformationActivity.newIntent(RuntimeEnvironment.getApplication(), 0, 0)
        val controller = Robolectric.buildActivity(SelectToggleInformationActivity::class.java, intent).setup()
        val activity = controller.get()

        val title = activity.findViewById<TextView>(R.id.legalMentionsTitle)!!
        assertEquals(activity.getString(R.string.toggle_cell_info_title), title.text.toString())
        val fragment = activity.supportFragmentManager.findFragmentByTag(SelectToggleInformationFragment.TAG)
        assertTrue(fragment is SelectToggleInformationFragment)

        // recreate destroys the activity and builds a new one from its saved state, as on a
        // configuration change.
        val recreated = controller.recreate().get()
        assertNotSame(activity, recreated)
        val fragments = recreated.supportFragmentManager.fragments
        assertEquals(1, fragments.size)
        assertSame(fragments.single(), recreated.supportFragmentManager.findFragmentByTag(SelectToggleInformationFragment.TAG))
    }
}
