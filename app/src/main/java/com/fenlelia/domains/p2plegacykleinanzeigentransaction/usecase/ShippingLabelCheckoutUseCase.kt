/*
 * Loads the checkout data for buying a shipping label in a conversation by calling the
 * repository's getShippingLabelCheckout. It returns a PaymentShippingLabelCheckout inside ResultOf
 * without any mapping.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelCheckout
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ShippingLabelCheckoutUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<PaymentShippingLabelCheckout, P2PLegacyKleinanzeigenException> {
        // Both identifiers are Strings, so the named arguments are what keep them from being
        // swapped.
        return repository.getShippingLabelCheckout(
            userId = userId,
            conversationId = conversationId
        )
    }
}
