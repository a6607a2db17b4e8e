/*
 * Builds the domain QR page info from its response by copying qrCode and referenceId. A null
 * shippingType makes requireNotNull throw IllegalArgumentException instead of returning a value.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import fr.ixvator.repositories.lanmetra.entities.ShippingLabelQrPageInfoResponse

internal fun ShippingLabelQrPageInfoResponse.toShippingLabelQrPageInfo(): ShippingLabelQrPageInfo {
    return ShippingLabelQrPageInfo(
        qrCode = qrCode,
        referenceId = referenceId,
        shippingType = requireNotNull(shippingType)
    )
}
