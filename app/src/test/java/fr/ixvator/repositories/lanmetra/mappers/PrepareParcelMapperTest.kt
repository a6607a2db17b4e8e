/*
 * Checks toPrepareParcelDomain. The label, QR code and drop-off URLs, the shipping type and the QR
 * code flag are copied into PrepareParcel. The estimatedWeight and location have no counterpart in
 * the expected domain model.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class PrepareParcelMapperTest {

    @Test
    fun carriesEachUrlTheShippingTypeAndTheQrCodeFlag() {
        // Weight and coordinates are filled in only so the test shows they do not reach the
        // result.
        val response = PrepareParcelPageResponse(
            labelUrl = "https://label",
            qrcodeUrl = "https://qrcode",
            dropOffPointsUrl = "https://dropoff",
            shippingType = "colissimo",
            withQRCode = true,
            estimatedWeight = 2,
            location = PrepareParcelPageResponse.Location(PrepareParcelPageResponse.Location.Coordinates(48.85, 2.35)),
        )

        assertEquals(
            PrepareParcel(
                labelUrl = "https://label",
                qrcodeUrl = "https://qrcode",
                dropOffPointsUrl = "https://dropoff",
                shippingType = "colissimo",
                withQRCode = true,
            ),
            response.toPrepareParcelDomain(),
        )
    }
}
