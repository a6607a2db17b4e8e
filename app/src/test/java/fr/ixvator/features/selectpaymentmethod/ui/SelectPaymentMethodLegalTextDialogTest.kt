package fr.ixvator.features.selectpaymentmethod.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectPaymentMethodLegalTextDialogTest {

    @Test
    fun `the dialog shows the legal text in its container with clickable links`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val dialog = SelectPaymentMethodLegalTextDialog.newInstance()
        dialog.show(activity.supportFragmentManager, SelectPaymentMethodLegalTextDialog.TAG)
        activity.supportFragmentManager.executePendingTransactions()

        val links = dialog.customContainer.findViewById<TextView>(R.id.dialogLinks)!!
        assertEquals(activity.getString(R.string.select_payment_method_split_legal_text_more_details), links.text.toString())
        assertTrue(links.movementMethod is LinkMovementMethod)
    }
}
