/*
 * Implements the accept-offer contract by passing all three arguments straight to the injected
 * repository's acceptBuyerOffer. Its ResultOf comes back untouched, so no validation, mapping or
 * retry happens here.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class AcceptBuyerOfferUseCaseImpl @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) : AcceptBuyerOfferUseCase {

    override suspend operator fun invoke(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException> {
        // Named arguments keep userId and conversationId from being swapped, because both are
        // plain Strings and the compiler could not tell them apart.
        return repository.acceptBuyerOffer(
            userId = userId,
            conversationId = conversationId,
            requestBody = requestBody
        )
    }
}
