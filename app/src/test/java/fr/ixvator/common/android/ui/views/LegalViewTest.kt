package fr.ixvator.common.android.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import fr.ixvator.common.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LegalViewTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()
    private val view = LegalView(activity).apply {
        mInfoPositiveActionText = "Accept"
        mInfoNegativeActionText = "Refuse"
        mRightsPositiveActionText = "Accept"
        mRightsNegativeActionText = "Refuse"
        setClickListener(object : LegalView.LegalViewClickListener {
            override fun onInfoPositiveClicked() { clicks += "info positive" }
            override fun onInfoNegativeClicked() { clicks += "info negative" }
            override fun onRightsPositiveClicked() { clicks += "rights positive" }
            override fun onRightsNegativeClicked() { clicks += "rights negative" }
        })
    }

    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openDialog(link: TextView): AlertDialog {
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @After
    fun tearDown() {
        ShadowDialog.getLatestDialog()?.dismiss()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `each given text gets its own link, whose dialog shows it and tells the listener its button`() {
        view.setText("How your data is used", null)
        assertEquals(View.VISIBLE, view.mInfoTextView.visibility)
        assertEquals(View.GONE, view.mRightsTextView.visibility)
        assertEquals(activity.getString(R.string.cnil_mention_title_info), view.mInfoTextView.text.toString())

        val info = openDialog(view.mInfoTextView)
        assertTrue(texts(info.window!!.decorView).any { it.toString() == "How your data is used" })
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        view.setText(null, "Your rights")
        assertEquals(View.GONE, view.mInfoTextView.visibility)
        assertEquals(View.VISIBLE, view.mRightsTextView.visibility)
        openDialog(view.mRightsTextView).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("info positive", "rights negative"), clicks)
    }
}
