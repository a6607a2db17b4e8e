/*
 * Looks up StatusInfo by paymentId alone through the repository's getStatusInfo. Unlike the other
 * use cases here, it takes neither a user id nor a conversation id, so callers need the payment id
 * beforehand.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class StatusInfoUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        paymentId: String
    ): ResultOf<StatusInfo, P2PLegacyKleinanzeigenException> {
        return repository.getStatusInfo(
            paymentId = paymentId
        )
    }
}
