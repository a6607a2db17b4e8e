/*
 * Converts the last saved card into preview UI data. The card number is split into space-separated
 * groups of four, and the expiry becomes a TextResource whose string is chosen by the expired flag
 * and filled with a month/year argument.
 */
package fr.ixvator.ixbevel.utils

import androidx.annotation.StringRes
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.model.PaymentCardPreviewUi
import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.paymentcore.model.SavedCard

fun mapToPaymentCardPreviewUi(savedCard: SavedCard.LastSavedCard): PaymentCardPreviewUi {
    return PaymentCardPreviewUi(
        name = savedCard.holderName,
        cardNumber = formatCreditCardNumber(savedCard.number),
        expirationDate = formatExpirationDate(savedCard.expiryMonth, savedCard.expiryYear, savedCard.isExpired),
        isExpired = savedCard.isExpired
    )
}

fun formatCreditCardNumber(rawCreditCardNumber: String): String {
    return rawCreditCardNumber.chunked(4).joinToString(" ")
}

fun formatExpirationDate(
    expiryMonth: String,
    expiryYear: String,
    isExpired: Boolean
): TextResource {
    // With month "07", year "27" and isExpired false, this selects the expiration title, and the
    // argument is "07/27".
    @StringRes val titleResource = if (isExpired) {
        R.string.account_payment_methods_card_expired_title
    }
    else {
        R.string.account_payment_methods_card_expiration_title
    }
    return TextResource.fromStringId(
        titleResource,
        "$expiryMonth/$expiryYear"
    )
}
