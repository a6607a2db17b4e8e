/*
 * Checks mapToPaymentCardPreviewUi and formatExpirationDate. The holder's name is kept, the card
 * number is split into blocks of four, and month and year are joined with a slash into an expired
 * or expiration title depending on the flag.
 */
package fr.ixvator.ixbevel.utils

import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.ixbevel.R
import fr.ixvator.libraries.paymentcore.model.SavedCard
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentCardPreviewUiMapperTest {

    @Test
    fun `expired card shows the expired title with month and year`() {
        // Month and year are joined as given, with no zero padding: "3" and "27" give "3/27".
        val ui = mapToPaymentCardPreviewUi(
            SavedCard.LastSavedCard("4970101234567890", "Jane Doe", "3", "27", isExpired = true)
        )

        assertEquals("Jane Doe", ui.name)
        assertEquals("4970 1012 3456 7890", ui.cardNumber)
        assertEquals(StringIdTextResource(R.string.account_payment_methods_card_expired_title, listOf("3/27")), ui.expirationDate)
    }

    @Test
    fun `valid card shows the expiration title`() {
        val date = formatExpirationDate("12", "30", isExpired = false)

        assertEquals(StringIdTextResource(R.string.account_payment_methods_card_expiration_title, listOf("12/30")), date)
    }
}
