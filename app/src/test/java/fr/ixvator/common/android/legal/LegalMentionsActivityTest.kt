/*
 * Runs a legal mentions activity through Robolectric and checks its title and its single content
 * fragment. It then checks that recreation adds no duplicate fragment and that navigating up
 * finishes the activity.
 */
package fr.ixvator.common.android.legal

import android.widget.TextView
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.ui.pages.legal.data.DepositDataConservationInformationActivity
import fr.ixvator.libraries.dalrotix.ui.pages.legal.data.DepositDataConservationInformationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalMentionsActivityTest {

    @Test
    fun `a mentions screen shows its title and its text fragment once, and up closes it`() {
        // setup drives the activity through create, start and resume, so its views and fragment
        // exist before the checks.
        val controller = Robolectric.buildActivity(DepositDataConservationInformationActivity::class.java).setup()
        val activity = controller.get()

        assertEquals(
            activity.getString(R.string.ad_management_deposit_legal_mentions_data_conservation_title),
            activity.findViewById<TextView>(fr.ixvator.common.android.R.id.legalMentionsTitle)!!.text.toString()
        )
        // The fragment is looked up by its TAG, so it must have been added under that tag.
        assertTrue(
            activity.supportFragmentManager.findFragmentByTag(DepositDataConservationInformationFragment.TAG)
                is DepositDataConservationInformationFragment
        )

        // A recreation keeps the restored fragment instead of adding a second one.
        controller.recreate()
        val recreated = controller.get()
        assertEquals(1, recreated.supportFragmentManager.fragments.size)

        // Navigating up reports the event as handled and leaves the activity finishing.
        assertTrue(recreated.onSupportNavigateUp())
        assertTrue(recreated.isFinishing)
    }
}
