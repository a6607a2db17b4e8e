/*
 * Opens LegalInfoFragment on a FragmentActivity and checks that its main button is hidden, that
 * the rights text is three string resources joined with only the middle one styled as a link, and
 * that tapping the DPO info text opens the DPO link in a VIEW intent.
 */
package fr.ixvator.libraries.legals.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import fr.ixvator.libraries.legals.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalInfoFragmentTest {

    @Test
    fun `the modal shows the privacy text with its link part styled and opens the legal pages`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LegalInfoFragment.show(activity.supportFragmentManager)
        // show only schedules the transaction; executing it now lets the fragment and its view be
        // found.
        activity.supportFragmentManager.executePendingTransactions()
        val fragment = activity.supportFragmentManager.findFragmentByTag(LegalInfoFragment.TAG) as LegalInfoFragment
        val root = fragment.requireView()

        assertEquals(View.GONE, fragment.mainButton.visibility)
        val text = root.requireViewById<TextView>(R.id.zalroRenLegalRightsContentTextView).text as Spanned
        val start = activity.getString(R.string.legals_rights_privacy_start)
        val linkPart = activity.getString(R.string.legals_rights_privacy_link_part)
        assertEquals(start + linkPart + activity.getString(R.string.legals_rights_privacy_end), text.toString())
        // Only the middle part is the link, bold and underlined.
        val linkStart = start.length
        val linkEnd = linkStart + linkPart.length
        // single() fails when there is no span of that type or more than one, so each appears
        // exactly once and must cover exactly the link part.
        listOf(ClickableSpan::class.java, UnderlineSpan::class.java).forEach { type ->
            val span = text.getSpans(0, text.length, type).single()
            assertEquals(linkStart to linkEnd, text.getSpanStart(span) to text.getSpanEnd(span))
        }
        // The bold span's range is not checked, only that there is exactly one and that it is
        // bold.
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)

        root.requireViewById<View>(R.id.zalroRenLegalRightsDPOInfoContentTextView).performClick()
        // The click must start an activity from this activity; nextStartedActivity pops the first
        // one.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(activity.getString(R.string.legals_rights_dpo_info_link)), opened.data)
    }
}
