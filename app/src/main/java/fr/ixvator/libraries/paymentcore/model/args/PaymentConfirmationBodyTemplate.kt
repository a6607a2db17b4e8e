/*
 * Parcelable body section whose only content is an optional merchant detail.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentConfirmationBodyTemplate(
    val merchantDetail: PaymentConfirmationMerchantDetail? = null
) : Parcelable
