/*
 * Declares the contract for declining a buyer's payment offer in a conversation. Its signature
 * matches the accept contract, so the same BuyerPaymentOfferRequest can feed either one.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import fr.ixvator.libraries.resultof.ResultOf

interface DeclineBuyerOfferUseCase {
    operator suspend fun invoke(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException>
}
