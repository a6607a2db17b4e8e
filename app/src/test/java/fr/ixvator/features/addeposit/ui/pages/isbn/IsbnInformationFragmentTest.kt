package fr.ixvator.features.addeposit.ui.pages.isbn

import android.view.View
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
class IsbnInformationFragmentTest {

    @Test
    fun `the modal shows its title, text and next button one under the other, with no snackbar over them and no blank second button`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(R.style.Theme_App) }
        controller.setup()
        val fragment = IsbnInformationFragment()
        fragment.show(activity.supportFragmentManager, IsbnInformationFragment.TAG)
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val title = fragment.titleTextView
        val description = fragment.descriptionTextView
        val next = fragment.mainButton
        assertEquals(activity.getString(R.string.ad_deposit_isbn_info), title.text.toString())
        assertEquals(activity.getString(R.string.ad_management_next_button), next.text.toString())
        assertTrue(fragment.closeIcon.bottom <= title.top)
        assertTrue(title.bottom <= description.top)
        assertTrue(description.bottom <= next.top)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.designModalSnackbar)!!.visibility)
        assertEquals(View.GONE, fragment.secondaryButton.visibility)
    }
}
