package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the payment screen is customized; [legalText] is the legal notice it shows, if any, and
 * [displayToolbar] whether its screens show their toolbar (no caller hides it, so it is shown).
 */
@Parcelize
data class PaymentCustomization(
    val legalText: String? = null,
    val displayToolbar: Boolean = true,
) : Parcelable
