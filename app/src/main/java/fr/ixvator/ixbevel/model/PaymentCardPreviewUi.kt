package fr.ixvator.ixbevel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

/**
 * Represents how a payment card is displayed in the app.
 *
 * @param name the name of the credit card
 * @param cardNumber the number of the card
 * @param expirationDate the expiration date of the card
 * @param isExpired true if the card is expired - false otherwise
 */
@Parcelize
data class PaymentCardPreviewUi(
    val name: String,
    val cardNumber: String,
    val expirationDate: TextResource,
    val isExpired: Boolean
) : Parcelable
