/*
 * Wraps the shopping cart identifier used for shipping labels, defaulting to an empty string.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

data class ShippingLabelShoppingCartId(val shoppingCartId: String = "")
