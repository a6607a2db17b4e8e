/*
 * Parcelable merchant information, an optional detail and address, nested inside the confirmation
 * body template.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentConfirmationMerchantDetail(
    val detail: String? = null,
    val address: String? = null
) : Parcelable
