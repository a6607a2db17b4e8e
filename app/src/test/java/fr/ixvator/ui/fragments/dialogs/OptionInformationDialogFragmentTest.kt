/*
 * Checks that the option information dialog shows the title and message resources from its
 * navigation bundle, and still shows both after its activity is recreated. The fragment is shown
 * once, the activity is recreated, and the restored fragment is then found by TAG. The assertions
 * compare against the resolved strings.
 */
package fr.ixvator.ui.fragments.dialogs

import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptionInformationDialogFragmentTest {

    @Test
    fun `the option dialog shows its title and message and keeps them when recreated`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The bundle takes string resource ids. Two platform strings are used, so the expected
        // text comes from getString.
        val args = OptionInformationDialogFragment.createNavigationBundle(android.R.string.dialog_alert_title, android.R.string.ok)
        OptionInformationDialogFragment.newInstance(args).show(controller.get().supportFragmentManager, OptionInformationDialogFragment.TAG)
        controller.get().supportFragmentManager.executePendingTransactions()

        // Recreating destroys and rebuilds the activity, so the fragment found below is the one
        // the fragment manager restored from saved state, not the instance shown above.
        controller.recreate()
        val activity = controller.get()
        activity.supportFragmentManager.executePendingTransactions()
        val fragment = activity.supportFragmentManager.findFragmentByTag(OptionInformationDialogFragment.TAG) as OptionInformationDialogFragment

        assertEquals(activity.getString(android.R.string.dialog_alert_title), shadowOf(fragment.requireDialog()).title.toString())
        // The fragment's root view is expected to be a ScrollView whose first child is the
        // TextView holding the message.
        val message = (fragment.requireView() as ScrollView).getChildAt(0) as TextView
        assertEquals(activity.getString(android.R.string.ok), message.text.toString())
    }
}
