/*
 * Shows the dialog fragment through its show helper in an AppCompatActivity using the app theme,
 * then flushes transactions and the looper and looks the fragment up by TAG. It checks the layout:
 * title above the steps container, which sits above the main button; the first step above the
 * second; and a left drawable on the first step. It also checks the button text against its string
 * resource. A click on the button must remove the fragment.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.part

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ColissimoParcelInstructionsModalDialogFragmentTest {

    @Test
    fun `the modal shows its two marked steps between its title and its button, and the button closes it`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so it applies when the activity and the dialog inflate
        // their views.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        ColissimoParcelInstructionsModalDialogFragment.show(activity.supportFragmentManager)
        // Commits the show transaction synchronously, so the fragment is findable by its tag right
        // after.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(ColissimoParcelInstructionsModalDialogFragment.TAG) as ColissimoParcelInstructionsModalDialogFragment

        val root = fragment.requireView()
        val steps = root.findViewById<View>(R.id.designModalCustomTextContainer)!!
        val (first, second) = listOf(R.id.shippingColissimoInstructionsFirstStep, R.id.shippingColissimoInstructionsSecondStep)
            .map { root.findViewById<TextView>(it)!! }
        // Index 0 of compoundDrawables is the left drawable.
        assertNotNull(first.compoundDrawables[0])
        // Comparing bottom with top shows the two steps are stacked vertically.
        assertTrue(first.bottom <= second.top)
        assertTrue(fragment.titleTextView.bottom <= steps.top && steps.bottom <= fragment.mainButton.top)
        assertEquals(activity.getString(R.string.ad_management_deposit_fields_shipping_type_colissimo_information_modal_button_text),
            fragment.mainButton.text.toString())

        // The click is followed by the same flush of transactions and looper, so the dismissal is
        // applied before the lookup.
        fragment.mainButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag(ColissimoParcelInstructionsModalDialogFragment.TAG))
    }
}
