/*
 * Holds show-shipping-address screen data: every field defaults to empty or false, and all but the
 * two IDs can be reassigned.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm

data class P2PLegacyKleinanzeigenShowShippingAddressState(
    val userId: String = "",
    val conversationId: String = "",
    var shippingAddressAsString: String = "",
    var carrierId: String = "",
    var carrierName: String = "",
    var trackingNumber: String = "",
    var predefinedLabel: Boolean = false
)
