package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the payment screen is customized; [legalText] is the legal notice it shows, if any.
 */
@Parcelize
data class PaymentCustomization(
    val legalText: String? = null,
) : Parcelable
