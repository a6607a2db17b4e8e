/*
 * Checks that the QR code, reference and shipping type of a label page response carry over
 * unchanged to the domain model.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import fr.ixvator.repositories.lanmetra.entities.ShippingLabelQrPageInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ShippingLabelQrPageInfoMapperTest {

    @Test
    fun `the qr code and reference are carried over and a missing shipping type fails the mapping`() {
        assertEquals(
            ShippingLabelQrPageInfo(qrCode = "QR1", referenceId = "REF9", shippingType = "relay"),
            ShippingLabelQrPageInfoResponse(qrCode = "QR1", referenceId = "REF9", shippingType = "relay").toShippingLabelQrPageInfo(),
        )
        // The second response leaves shippingType at its constructor default, and the mapper must
        // throw IllegalArgumentException for it instead of producing a model.
        assertThrows(IllegalArgumentException::class.java) {
            ShippingLabelQrPageInfoResponse(qrCode = "QR1", referenceId = "REF9").toShippingLabelQrPageInfo()
        }
    }
}
