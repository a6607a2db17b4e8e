/*
 * Requests a shipping label for a conversation. The request type and the repository method it
 * calls both concern a shipping QR code, while the success value is PaymentShippingLabelData.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentGenerateShippingQrCodeRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelData
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GenerateShippingLabelUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String,
        requestBody: PaymentGenerateShippingQrCodeRequest
    ): ResultOf<PaymentShippingLabelData, P2PLegacyKleinanzeigenException> {
        // Named arguments keep the two String identifiers in their slots, and the repository's
        // result is returned without any mapping.
        return repository.generateShippingQrCode(
            userId = userId,
            conversationId = conversationId,
            requestBody = requestBody
        )
    }
}
