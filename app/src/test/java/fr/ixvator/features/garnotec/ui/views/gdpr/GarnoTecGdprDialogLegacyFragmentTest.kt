package fr.ixvator.features.garnotec.ui.views.gdpr

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GarnoTecGdprDialogLegacyFragmentTest {

    @Test
    fun `the modal hides its stock views and shows the explanation and rights texts in order`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val fragment = GarnoTecGdprDialogLegacyFragment.newInstance()
        fragment.show(activity.supportFragmentManager, GarnoTecGdprDialogLegacyFragment.TAG)
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, fragment.mainButton.visibility)
        assertEquals(View.GONE, fragment.titleTextView.visibility)
        val texts = listOf(R.id.text_view_explanation_title, R.id.text_view_explanation, R.id.text_view_your_rights_title,
            R.id.text_view_know_your_rights).map { fragment.requireView().findViewById<TextView>(it)!! }
        assertEquals(
            listOf(R.string.garnotec_gdpr_explanation_title, R.string.garnotec_gdpr_explanation,
                R.string.garnotec_gdpr_your_rights_title, R.string.garnotec_gdpr_your_rights).map(activity::getString),
            texts.map { it.text.toString() })
        texts.zipWithNext().forEach { (above, below) -> assertTrue(above.bottom <= below.top) }
    }
}
