/*
 * Copies each field of a prepare-parcel page response one-to-one into the PrepareParcel domain
 * model, without renaming or defaulting any value.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse

internal fun PrepareParcelPageResponse.toPrepareParcelDomain(): PrepareParcel {
    return PrepareParcel(
        labelUrl = labelUrl,
        qrcodeUrl = qrcodeUrl,
        dropOffPointsUrl = dropOffPointsUrl,
        shippingType = shippingType,
        withQRCode = withQRCode
    )
}
