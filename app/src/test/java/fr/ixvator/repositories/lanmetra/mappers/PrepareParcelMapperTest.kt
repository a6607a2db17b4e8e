package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class PrepareParcelMapperTest {

    @Test
    fun `each url lands in its own field`() {
        val response = PrepareParcelPageResponse(
            labelUrl = "https://label",
            qrcodeUrl = "https://qr",
            dropOffPointsUrl = "https://points",
            shippingType = "mondial_relay",
            withQRCode = true,
            location = PrepareParcelPageResponse.Location(PrepareParcelPageResponse.Location.Coordinates(48.8, 2.3)),
        )

        assertEquals(
            PrepareParcel("https://label", "https://qr", "https://points", "mondial_relay", true),
            response.toPrepareParcelDomain(),
        )
    }
}
