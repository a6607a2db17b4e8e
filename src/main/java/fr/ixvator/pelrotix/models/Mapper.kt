/*
 * Extensions that check a purchase's carrier data against its deliveryMethod string and extract QR
 * code links.
 */
package fr.ixvator.pelrotix.models

/**
 * Each && binds before ||, so a carrier counts only when both the name and its detail object
 * match; "dhl" with dhl null, or an unknown name, gives false.
 */
fun TransactionPurchaseDetailsV2.hasValidShippingDeliveryMethod(): Boolean {
    return mondialRelay != null && deliveryMethod == "mondial_relay" ||
        shop2Shop != null && deliveryMethod == "shop2shop" ||
        colissimo != null && deliveryMethod == "colissimo" ||
        courrierSuivi != null && deliveryMethod == "courrier_suivi" ||
        customShipping != null && deliveryMethod == "custom_shipping" ||
        dhl != null && deliveryMethod == "dhl" ||
        hermes != null && deliveryMethod == "hermes"
}

/**
 * Only mondial_relay can yield a QRCode, and only when both URLs are non-blank; any null or blank
 * link gives null.
 */
fun TransactionPurchaseDetailsV2.getQRCode(): QRCode? {
    return if (deliveryMethod == "mondial_relay") {
        mondialRelay
            ?.labelInformation
            ?.let { labelInformation ->
                labelInformation.qrCodeUrl
                    ?.takeIf { it.isNotBlank() }
                    ?.let { qrCodeUrl ->
                        labelInformation.dropOffPointsUrl
                            ?.takeIf { it.isNotBlank() }
                            ?.let { dropOffPointsUrl -> QRCode(qrCodeUrl, dropOffPointsUrl) }
                    }
            }
    } else {
        null
    }
}
