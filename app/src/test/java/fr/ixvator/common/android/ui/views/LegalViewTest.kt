/*
 * Checks LegalView.setText by inflating a real ad report fragment layout that contains one, under
 * an AppCompat theme. It passes an info text and no rights text. It expects the info view to be
 * shown and the rights view to be gone. It also expects exactly one ClickableSpan on the info
 * text, and a showing dialog once that span is clicked.
 */
package fr.ixvator.common.android.ui.views

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.features.adreport.databinding.AdReportFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LegalViewTest {

    @Test
    fun `only the given legal text gets a link, and the link opens its dialog`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val legalView = AdReportFragmentBinding.inflate(LayoutInflater.from(context)).content.legalView

        legalView.setText("Information about your data", null)

        assertEquals(View.VISIBLE, legalView.mInfoTextView.visibility)
        assertEquals(View.GONE, legalView.mRightsTextView.visibility)
        val text = legalView.mInfoTextView.text as Spanned
        // single() fails the test if the text carries no link or more than one.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        link.onClick(legalView.mInfoTextView)
        // ShadowDialog keeps the last dialog created, so this proves the click both built a dialog
        // and showed it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
