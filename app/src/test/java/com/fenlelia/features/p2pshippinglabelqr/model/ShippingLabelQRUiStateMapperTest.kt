/*
 * Checks the mapping from ShippingLabelQrPageInfo to the QR page state. A QR code makes the state
 * Loaded with the code, the reference and the carrier type. A null code gives
 * WaitingForLabelGeneration whatever the other fields hold, and carrier strings go through
 * toShippingType.
 */
package com.fenlelia.features.p2pshippinglabelqr.model

import com.fenlelia.features.p2pgetshippinglabel.model.GetShippingLabelUiState.Loaded.ShippingType
import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingLabelQRUiStateMapperTest {

    @Test
    fun `a page with a QR code is loaded with its reference and carrier, one without waits for the label`() {
        assertEquals(
            ShippingLabelQRUiState.Loaded(qrCodeUrl = "https://qr/1", reference = "ref-9", shippingType = ShippingType.HERMES),
            ShippingLabelQrPageInfo(qrCode = "https://qr/1", referenceId = "ref-9", shippingType = "hermes").toShippingLabelQRUiState(),
        )
        assertEquals(
            ShippingLabelQRUiState.WaitingForLabelGeneration,
            ShippingLabelQrPageInfo(qrCode = null, referenceId = "ref-9", shippingType = "dhl").toShippingLabelQRUiState(),
        )
    }

    @Test
    fun `only the lower-case carrier names are known`() {
        assertEquals(ShippingType.DHL, "dhl".toShippingType())
        // Upper-case input maps to null, not to the same carrier.
        assertEquals(null, "DHL".toShippingType())
        assertEquals(null, null.toShippingType())
    }
}
