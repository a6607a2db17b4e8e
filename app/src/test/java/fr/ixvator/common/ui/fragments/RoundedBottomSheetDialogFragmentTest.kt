/*
 * Checks the window and shape of a bottom sheet dialog through EscrowAccountInfoDialogFragment.
 * The dialog must float and dim what lies behind it, and its sheet must have rounded top corners
 * and square bottom ones. The fragment is shown through its own show helper and then looked up
 * again by its TAG. The sheet view is found by the Material library's design_bottom_sheet id.
 */
package fr.ixvator.common.ui.fragments

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import fr.ixvator.feature.newdeposit.escrow.EscrowAccountInfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoundedBottomSheetDialogFragmentTest {

    @Test
    fun `the escrow info sheet floats over the dimmed screen with rounded top corners`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        EscrowAccountInfoDialogFragment.show(activity.supportFragmentManager)
        // Pending transactions run and the looper is idled, so the dialog and its sheet exist
        // before the lookup.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager
            .findFragmentByTag(EscrowAccountInfoDialogFragment.TAG) as EscrowAccountInfoDialogFragment
        val dialog = fragment.requireDialog() as BottomSheetDialog
        val window = dialog.window!!
        assertTrue(window.isFloating)
        // FLAG_DIM_BEHIND is checked as one bit within the window flags.
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val shape = sheet.background as MaterialShapeDrawable
        // The resolved sizes are the corner radii after layout: the top left one must be above
        // zero and the bottom left one exactly zero.
        assertTrue(shape.topLeftCornerResolvedSize > 0f)
        assertEquals(0f, shape.bottomLeftCornerResolvedSize)
    }
}
