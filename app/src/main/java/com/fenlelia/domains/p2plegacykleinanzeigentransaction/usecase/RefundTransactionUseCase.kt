/*
 * Asks the repository to refund the transaction tied to a user and conversation. The Boolean
 * inside a successful ResultOf is the repository's own answer and is passed on without any check.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class RefundTransactionUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return repository.refundTransaction(userId, conversationId)
    }
}
