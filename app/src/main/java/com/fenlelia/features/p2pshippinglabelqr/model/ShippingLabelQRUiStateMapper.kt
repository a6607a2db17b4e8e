/*
 * Maps shipping label QR page info to a UI state. A present QR code gives Loaded with its
 * reference and carrier, and a missing code gives WaitingForLabelGeneration.
 */
package com.fenlelia.features.p2pshippinglabelqr.model

import com.fenlelia.features.p2pgetshippinglabel.model.GetShippingLabelUiState.Loaded.ShippingType
import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo

internal fun ShippingLabelQrPageInfo.toShippingLabelQRUiState() =
    qrCode?.let {
        ShippingLabelQRUiState.Loaded(
            qrCodeUrl = it,
            reference = referenceId,
            shippingType = shippingType.toShippingType()
        )
    } ?: ShippingLabelQRUiState.WaitingForLabelGeneration

/**
 * Only the exact lowercase strings match; any other value, including null, gives null.
 */
fun String?.toShippingType(): ShippingType? =
    when (this) {
        "dhl" -> ShippingType.DHL
        "hermes" -> ShippingType.HERMES
        else -> null
    }
