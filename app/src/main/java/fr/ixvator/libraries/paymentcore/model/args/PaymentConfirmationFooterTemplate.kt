/*
 * Parcelable footer holding the optional text for the button that exits payment.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentConfirmationFooterTemplate(
    val buttonExitPaymentText: String? = null
) : Parcelable
