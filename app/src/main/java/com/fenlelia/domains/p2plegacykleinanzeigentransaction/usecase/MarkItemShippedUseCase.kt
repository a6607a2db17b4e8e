/*
 * Reports that the item in a conversation has shipped, sending a PaymentItemShippedRequest body to
 * the repository's itemShipped. The predefined-label variant takes no body.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class MarkItemShippedUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String,
        requestBody: PaymentItemShippedRequest
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        // These positional arguments rely on itemShipped taking userId, then conversationId, then
        // the request body.
        return repository.itemShipped(userId, conversationId, requestBody)
    }
}
