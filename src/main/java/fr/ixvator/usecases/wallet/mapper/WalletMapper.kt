package fr.ixvator.usecases.wallet.mapper

import fr.ixvator.repositories.wallet.entity.WalletResponse
import fr.ixvator.usecases.wallet.model.Wallet

/**
 * Convert [WalletResponse] to domain [Wallet]
 *
 * This function will throw [IllegalArgumentException] if any
 * required field is missing.
 *
 * @return Converted domain [Wallet]
 */
fun WalletResponse.toDomain() =
    Wallet(
        id = requireNotNull(id) { "id is missing" },
        userId = requireNotNull(userId) { "userId is missing" },
        ibanPsp = requireNotNull(ibanPsp) { "ibanPsp is missing" },
        bicPsp = requireNotNull(bicPsp) { "bicPsp is missing" },
    )
