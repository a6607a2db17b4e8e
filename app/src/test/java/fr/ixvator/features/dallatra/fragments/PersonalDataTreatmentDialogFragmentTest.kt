/*
 * Shows PersonalDataTreatmentDialogFragment in an AppCompat activity themed with the app theme,
 * then checks its layout and its link. The three paragraph views must be stacked from top to
 * bottom. The single clickable span in the protection paragraph must start an activity whose data
 * is that paragraph's URL string.
 */
package fr.ixvator.features.dallatra.fragments

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.features.dallatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PersonalDataTreatmentDialogFragmentTest {

    @Test
    fun `the modal lists its three paragraphs one under the other, and a paragraph's link opens its page`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that it already applies when the activity is created.
        controller.get().setTheme(fr.ixvator.R.style.Theme_App)
        val activity = controller.setup().get()
        PersonalDataTreatmentDialogFragment.show(activity.supportFragmentManager)
        // Running pending transactions and idling the looper let the dialog create its view before
        // the view is looked up by tag.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val root = activity.supportFragmentManager.findFragmentByTag(PersonalDataTreatmentDialogFragment.TAG)!!.requireView()

        val (period, access, protection) = listOf(R.id.dataPeriod, R.id.accessRights, R.id.dataProtection)
            .map { root.findViewById<TextView>(it)!! }
        // Each paragraph's bottom is at or above the next paragraph's top, so none of them
        // overlap.
        assertTrue(period.bottom <= access.top && access.bottom <= protection.top)

        val text = protection.text as Spanned
        assertTrue(text.startsWith(activity.getString(R.string.account_part_creation_treatment_data_protection)))
        // single() also requires the paragraph to hold exactly one link.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(protection)
        assertEquals(Uri.parse(activity.getString(R.string.account_part_creation_treatment_data_protection_url)),
            shadowOf(activity).nextStartedActivity.data)
    }
}
