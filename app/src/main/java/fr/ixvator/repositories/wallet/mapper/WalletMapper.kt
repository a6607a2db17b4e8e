/*
 * Builds the domain Wallet from a response; requireNotNull throws IllegalArgumentException naming
 * the first null field, checked in the order id, userId, ibanPsp, bicPsp.
 */
package fr.ixvator.repositories.wallet.mapper

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.repositories.wallet.entity.WalletResponse

internal fun WalletResponse.toDomain(): Wallet =
    Wallet(
        id = requireNotNull(id) { "id is missing" },
        userId = requireNotNull(userId) { "userId is missing" },
        ibanPsp = requireNotNull(ibanPsp) { "ibanPsp is missing" },
        bicPsp = requireNotNull(bicPsp) { "bicPsp is missing" },
    )
