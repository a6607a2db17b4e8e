package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transaction errors
 *
 * @property code The error code
 */
@Serializable
data class TransactionsErrorResponse(@SerialName("code") val code: String)
