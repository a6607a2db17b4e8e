/*
 * Holds mutable carrier and tracking text; vars allow in-place changes without copy().
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm

data class P2PLegacyKleinanzeigenShippingDetailsState(
    var carrierId: String = "",
    var carrierName: String = "",
    var trackingNumber: String = "",
    var trackingLink: String = "",
)
