/*
 * Request body for a withdrawal, holding one required Long amount.
 */
package fr.ixvator.repositories.ewallet.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EWalletWithdrawFundsRequest(
    @SerialName("amount") val amount: Long,
)
