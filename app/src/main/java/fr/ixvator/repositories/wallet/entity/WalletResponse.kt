/*
 * Decodes the wallet from getWallet; each field defaults to null, so a missing key still decodes.
 */
package fr.ixvator.repositories.wallet.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletResponse(
    @SerialName("wallet_id")
    val id: String? = null,
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("iban_psp")
    val ibanPsp: String? = null,
    @SerialName("bic_psp")
    val bicPsp: String? = null,
)
