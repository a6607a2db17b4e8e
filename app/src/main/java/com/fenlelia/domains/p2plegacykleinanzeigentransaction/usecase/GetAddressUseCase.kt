/*
 * Fetches one payment address by user id and address id through the repository's getAddress and
 * returns its ResultOf unchanged. Together with the add and edit use cases, it is the read path
 * for stored addresses.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetAddressUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        addressId: String
    ): ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException> {
        return repository.getAddress(userId, addressId)
    }
}
