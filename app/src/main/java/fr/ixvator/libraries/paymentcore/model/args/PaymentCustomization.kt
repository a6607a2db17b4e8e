package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * How the payment screen is customized; [legalText] is the legal notice it shows, if any, and
 * [displayToolbar] whether its screens show their toolbar (no caller hides it, so it is shown).
 * The confirmation fields are handed on as they are to the confirmation's customization
 * (`toPaymentConfirmationCustomization`).
 */
@Parcelize
data class PaymentCustomization(
    val legalText: String? = null,
    val displayToolbar: Boolean = true,
    val minorConfirmationMessage: String? = null,
    val confirmationButtonText: String? = null,
    val confirmationTitle: String? = null,
    @StringRes val majorConfirmationMessage: Int? = null,
    val pricingCustomization: PricingCustomization? = null,
    val displayMinorConfirmationMessage: Boolean = true,
) : Parcelable
