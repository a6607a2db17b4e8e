/*
 * Gets the shopping cart id for a conversation's shipping label from the repository's
 * shippingLabelShoppingCartId. The id comes wrapped as a ShippingLabelShoppingCartId value rather
 * than a bare String, and the ResultOf is returned unchanged.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingLabelShoppingCartId
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ShippingLabelShoppingCartIdUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<ShippingLabelShoppingCartId, P2PLegacyKleinanzeigenException> {
        // Named arguments keep userId and conversationId, both Strings, in their intended slots.
        return repository.shippingLabelShoppingCartId(
            userId = userId,
            conversationId = conversationId
        )
    }
}
