/*
 * Checks, under Robolectric, that the ad option group inside an inflated price summary binding
 * gets one child row in its options container for each addAdOptions call.
 */
package fr.ixvator.paymentform.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.payment.databinding.PaymentPriceSummaryViewBinding
import fr.ixvator.paymentform.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentFormAdOptionViewGroupTest {

    @Test
    fun `each added ad option appends a row to the price summary`() {
        // The binding is inflated through an AppCompat light theme wrapper around the application,
        // so any theme attributes the summary layout reads come from that theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val binding = PaymentPriceSummaryViewBinding.inflate(LayoutInflater.from(context), FrameLayout(context))
        val options = binding.paymentFormAdoptionsLayout

        options.addAdOptions("urgent", 2f)
        // Same name and amount twice: duplicates are not merged, so the expected child count is 2,
        // not 1.
        options.addAdOptions("urgent", 2f)

        assertEquals(2, options.findViewById<LinearLayout>(R.id.paymentformAdOptionsContainer)!!.childCount)
    }
}
