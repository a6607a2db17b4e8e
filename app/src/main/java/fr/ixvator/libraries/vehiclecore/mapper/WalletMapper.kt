/*
 * Builds a domain wallet from a wallet response by checking id, user id, IBAN and BIC in that
 * order; the first null field throws IllegalArgumentException naming it.
 */
package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.libraries.vehiclecore.model.Wallet
import fr.ixvator.repositories.wallet.entity.WalletResponse

fun WalletResponse.toDomain(): Wallet {
    return Wallet(
        id = id ?: throw IllegalArgumentException("id is missing"),
        userId = userId ?: throw IllegalArgumentException("userId is missing"),
        ibanPsp = ibanPsp ?: throw IllegalArgumentException("ibanPsp is missing"),
        bicPsp = bicPsp ?: throw IllegalArgumentException("bicPsp is missing"),
    )
}
