/*
 * Parcelable header text for a confirmation: title, message and detail, each optional and null by
 * default.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentConfirmationHeaderTemplate(
    val title: String? = null,
    val message: String? = null,
    val detail: String? = null
) : Parcelable
