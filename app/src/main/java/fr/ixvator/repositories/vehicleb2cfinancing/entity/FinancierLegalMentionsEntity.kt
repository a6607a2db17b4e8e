/*
 * Legal mention text and its identifier, nested inside FinancierInfoEntity.
 */
package fr.ixvator.repositories.vehicleb2cfinancing.entity

import kotlinx.serialization.Serializable

@Serializable
data class FinancierLegalMentionsEntity(
    val id: String,
    val content: String,
)
