package fr.ixvator.libraries.searchtoppanel.ui

import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.search.ShippableType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OldShippableTypeDialogFragmentTest {

    @Test
    fun `a hand delivery search opens with the hand delivery option checked`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = OldShippableTypeDialogFragment().apply {
            arguments = bundleOf("SHIPPABLE_TYPE_SELECTED" to ShippableType.ShippingByHand)
        }

        dialog.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()

        val group = dialog.requireView().findViewById<RadioGroup>(R.id.shippableGroup)!!
        assertEquals(R.id.deliveryByHand, group.checkedRadioButtonId)
    }
}
