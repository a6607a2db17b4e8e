/*
 * Adds a payment address for a user by delegating to the repository's addAddress and returning its
 * ResultOf. Unlike the edit case, the success value is a PaymentAddress rather than Unit.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class AddAddressUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        requestBody: PaymentAddress
    ): ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException> {
        // The arguments are passed by position, so this line depends on addAddress declaring
        // userId before the address body.
        return repository.addAddress(userId, requestBody)
    }
}
