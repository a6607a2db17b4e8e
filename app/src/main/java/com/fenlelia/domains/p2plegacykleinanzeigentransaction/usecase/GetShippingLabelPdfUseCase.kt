/*
 * Retrieves the shipping label for a conversation as raw PDF bytes from the repository's
 * getShippingLabelPdf. The ByteArray is passed through as is, so writing it to a file or showing
 * it in a viewer is up to the caller.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetShippingLabelPdfUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<ByteArray, P2PLegacyKleinanzeigenException> {
        return repository.getShippingLabelPdf(
            userId = userId,
            conversationId = conversationId
        )
    }
}
