/*
 * Declares the contract for accepting a buyer's payment offer in a conversation, as a suspending
 * call that returns a ResultOf with Unit on success and P2PLegacyKleinanzeigenException as its
 * error type.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import fr.ixvator.libraries.resultof.ResultOf

interface AcceptBuyerOfferUseCase {
    suspend operator fun invoke(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException>
}
