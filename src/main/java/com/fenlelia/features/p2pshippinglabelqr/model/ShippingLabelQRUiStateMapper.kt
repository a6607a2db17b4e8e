package com.fenlelia.features.p2pshippinglabelqr.model

import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo

/**
 * A missing QR code means the label is not generated yet, so the screen waits instead of loading.
 */
internal fun ShippingLabelQrPageInfo.toShippingLabelQRUiState() =
    qrCode?.let {
        ShippingLabelQRUiState.Loaded(
            qrCode = it,
            shippingCartId = referenceId,
            shippingType = shippingType.toShippingType()
        )
    } ?: ShippingLabelQRUiState.WaitingForLabelGeneration

/**
 * Carrier names match only in lower case; any other value, or null, yields no shipping type.
 */
fun String?.toShippingType(): ShippingType? =
    when (this) {
        "dhl" -> ShippingType.DHL
        "hermes" -> ShippingType.HERMES
        else -> null
    }
