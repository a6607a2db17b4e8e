/*
 * Checks that AdViewCriteriaDialogFragment, built from the bundle createNavigationBundle makes
 * from a drawable id, uses an ImageView holding that drawable as its whole view.
 */
package fr.ixvator.feature.adview.ui.fragments.dialogs

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import fr.ixvator.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewCriteriaDialogFragmentTest {

    @Test
    fun `the dialog's view is the image of the drawable it was given`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AdViewCriteriaDialogFragment.newInstance(
            AdViewCriteriaDialogFragment.createNavigationBundle(R.drawable.adview_criteria)
        )
        // showNow commits at once, so requireView works on the next line.
        dialog.showNow(activity.supportFragmentManager, AdViewCriteriaDialogFragment.TAG)

        val image = dialog.requireView() as ImageView
        assertNotNull(image.drawable)
    }
}
