package fr.ixvator.payment.inapp.confirmation.model

import androidx.annotation.StringRes
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PricingCustomization

/**
 * @param displayToolbar True to display Toolbar
 */
data class PaymentConfirmationCustomization(
    val displayToolbar: Boolean,
    val minorConfirmationMessage: String?,
    val confirmationButtonText: String?,
    val confirmationTitle: String?,
    val paymentOrder: PaymentOrder,
    @StringRes val majorConfirmationMessage: Int?,
    val pricingCustomization: PricingCustomization? = null,
    val displayMinorConfirmationMessage: Boolean = true,
    val toolBarText: String? = null
)
