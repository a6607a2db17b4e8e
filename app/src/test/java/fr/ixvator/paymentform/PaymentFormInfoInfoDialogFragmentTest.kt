/*
 * Shows the payment form info sheet with a title, a description and an image resource. It checks
 * the sheet shows the title and text, and shows the image only when a non-zero resource is given.
 */
package fr.ixvator.paymentform

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFormInfoInfoDialogFragmentTest {

    /**
     * Each call uses a fresh activity. Running the pending transactions right after show() creates
     * the dialog's view, so requireView works straight away.
     */
    private fun show(imageRes: Int): PaymentFormInfoInfoDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return PaymentFormInfoInfoDialogFragment.newInstance(android.R.string.dialog_alert_title, android.R.string.ok, imageRes).also {
            it.show(activity.supportFragmentManager, PaymentFormInfoInfoDialogFragment.TAG)
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    @Test
    fun `the sheet shows the given title and text, and its image only when one is given`() {
        val withImage = show(R.drawable.account_ewallet_empty_history_illus_secure_payment).requireView()
        assertEquals(withImage.context.getString(android.R.string.dialog_alert_title), withImage.findViewById<TextView>(R.id.paymentformInfoTitle)!!.text.toString())
        assertEquals(withImage.context.getString(android.R.string.ok), withImage.findViewById<TextView>(R.id.paymentformInfoDescription)!!.text.toString())
        assertTrue(withImage.findViewById<ImageView>(R.id.paymentformInfoImage)!!.isVisible)

        // A resource id of 0 means no image, so the image view is hidden.
        assertFalse(show(0).requireView().findViewById<ImageView>(R.id.paymentformInfoImage)!!.isVisible)
    }
}
