/*
 * Checks that CannotTakeOptionForAdDialogFragment shows the message it was created with, shows it
 * again after the activity is recreated, and removes itself when the positive button is pressed.
 * The dialog is found by TAG, and the main looper is drained before each lookup and after each
 * test.
 */
package fr.ixvator.feature.adaction.ui.fragments.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CannotTakeOptionForAdDialogFragmentTest {

    /** Keeps its AppCompat theme when recreated, as the app's screens do. */
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // setTheme must come before super.onCreate, which restores saved fragments; the
            // restored AlertDialog needs an AppCompat theme when it inflates.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private fun FragmentActivity.shownDialog(): AlertDialog {
        // show commits the transaction later, so the looper is idled before the fragment is looked
        // up by tag.
        ShadowLooper.idleMainLooper()
        val fragment = supportFragmentManager.findFragmentByTag(CannotTakeOptionForAdDialogFragment.TAG) as CannotTakeOptionForAdDialogFragment
        return fragment.dialog as AlertDialog
    }

    @Test
    fun `the refusal message is shown, kept across recreation and closed by ok`() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        val host = controller.setup().get()
        CannotTakeOptionForAdDialogFragment.newInstance("This ad is already boosted")
            .show(host.supportFragmentManager, CannotTakeOptionForAdDialogFragment.TAG)

        assertEquals("This ad is already boosted", host.shownDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())

        // recreate destroys the activity and builds a new one, so the fragment and its message
        // come back from saved state.
        controller.recreate()
        val recreated = controller.get()
        val dialog = recreated.shownDialog()
        assertEquals("This ad is already boosted", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(recreated.supportFragmentManager.findFragmentByTag(CannotTakeOptionForAdDialogFragment.TAG))
    }
}
