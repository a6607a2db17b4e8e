/*
 * Checks the success modal shown for an ask contact request. The modal is shown through its
 * companion show call and then found by its tag. Its title, description, hidden main button and
 * width are then checked. The app theme is applied to the activity before setup, so the modal's
 * views are inflated with it.
 */
package fr.ixvator.features.adview.realestate.success

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.features.adview.R
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealEstateSuccessFragmentTest {

    @Test
    fun `an ask request shows its texts in a modal wide enough to read them, with no main button`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup drives the lifecycle, so every view inflated
            // afterwards uses it.
            it.get().setTheme(fr.ixvator.R.style.Theme_App)
        }.setup().get()
        val fragmentManager = activity.supportFragmentManager

        RealEstateSuccessFragment.show(fragmentManager, RealEstateContactType.ASK)
        // Runs the pending show transaction, then drains the main looper, so the fragment's view
        // is created and laid out before it is measured.
        fragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val modal = fragmentManager.findFragmentByTag(RealEstateSuccessFragment.TAG) as RealEstateSuccessFragment
        assertEquals(activity.getString(R.string.realestate_success_ask_title), modal.titleTextView.text.toString())
        assertEquals(activity.getString(R.string.realestate_success_ask_message), modal.descriptionTextView.text.toString())
        assertFalse(modal.mainButton.isShown)
        // The modal's window wraps its content: a text squeezed to a few letters a line is unreadable.
        val screenWidth = activity.resources.displayMetrics.widthPixels
        // Half the screen width is the lower bound this test sets for a readable modal.
        assertTrue(modal.requireView().width >= screenWidth / 2)
    }
}
