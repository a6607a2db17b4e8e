/*
 * Parcelable data for one payment card preview: holder name, card number, expiration text and
 * expired flag.
 */
package fr.ixvator.design.paymentcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PaymentCardPreviewUi(
    val name: String,
    val cardNumber: String,
    val expirationDate: String,
    val isExpired: Boolean,
) : Parcelable
