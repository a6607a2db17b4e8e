/*
 * Serializable card form payload; formToken maps to JSON key hfToken, and any missing field
 * decodes as an empty string.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardPayPlugFormData(
    @SerialName("hfToken")
    val formToken: String = "",
    @SerialName("holderName")
    val holderName: String = "",
    @SerialName("brand")
    val brand: String = "",
)
