/*
 * Implements the decline contract by forwarding user, conversation and request unchanged to the
 * repository's declineBuyerOffer and returning its ResultOf as is. The class keeps nothing but the
 * repository reference, so one instance can serve repeated calls.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class DeclineBuyerOfferUseCaseImpl @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) : DeclineBuyerOfferUseCase {
    override suspend operator fun invoke(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException> {
        // Named arguments guard against swapping the two String identifiers.
        return repository.declineBuyerOffer(
            userId = userId,
            conversationId = conversationId,
            requestBody = requestBody
        )
    }
}
