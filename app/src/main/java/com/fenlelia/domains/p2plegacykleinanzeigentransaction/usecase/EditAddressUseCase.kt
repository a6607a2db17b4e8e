/*
 * Updates an existing payment address, identified by addressId, by delegating to the repository's
 * editAddress. Success carries only Unit, so the caller gets no updated address back and must read
 * it again through the get-address use case if needed.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class EditAddressUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        addressId: String,
        requestBody: PaymentAddress
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException> {
        return repository.editAddress(userId, addressId, requestBody)
    }
}
