/*
 * Plain holder of deal tracking values, every field optional and null by default; deal amounts
 * stay as Price while ids, categories and product price are strings, and as a non-data class it
 * compares by identity.
 */
package fr.ixvator.libraries.p2ptracker

import fr.ixvator.core.Price

class P2PTrackingData(
    val adId: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val dealInitiator: String? = null,
    val productPrice: String? = null,
    val dealPrice: Price? = null,
    val shippingCost: Price? = null,
    val fees: Price? = null,
    val totalPrice: Price? = null,
    val shippingType: String? = null,
    val address: String? = null,
)
