/*
 * Decoded financier details with identity, legal mentions, a rate list and an optional processing
 * fees rate that stays null when the field is absent.
 */
package fr.ixvator.repositories.vehicleb2cfinancing.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinancierInfoEntity(
    val id: String,
    val name: String,
    @SerialName("legal_mentions") val legalMentions: FinancierLegalMentionsEntity,
    val rates: List<FinancierRateEntity>,
    @SerialName("processing_fees_rate") val processingFeesRate: Float? = null,
)
