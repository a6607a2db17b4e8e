/*
 * Serializable record tying an action id and ad id to status, step and transaction-step strings.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("lorbeNixClassifiedData")
data class LorbeNixClassifiedData(
    val actionId: Int,
    val adId: Long,
    val status: String,
    val step: String,
    val transactionStep: String,
)
