/*
 * Retrieves the shipping label's QR code as a raw image ByteArray from the repository. This class
 * returns the bytes unchanged inside ResultOf, so decoding them into something displayable is up
 * to the caller.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetShippingLabelQrCodeImageUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<ByteArray, P2PLegacyKleinanzeigenException> {
        return repository.getShippingLabelQrCodeImage(
            userId = userId,
            conversationId = conversationId
        )
    }
}
