/*
 * Maps the domain QR code request onto its serializable body by copying both fields unchanged,
 * with no validation or defaults added.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentGenerateShippingQrCodeRequest

internal fun PaymentGenerateShippingQrCodeRequest.transformToRequestBody(): PaymentGenerateShippingQrCodeRequestBody {
    return PaymentGenerateShippingQrCodeRequestBody(
        sendingAddressId = sendingAddressId,
        hermesTermsAndConditionsAccepted = hermesTermsAndConditionsAccepted
    )
}
