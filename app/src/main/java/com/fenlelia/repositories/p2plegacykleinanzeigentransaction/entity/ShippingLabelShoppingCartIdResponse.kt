/*
 * Holds the shopping cart id read from a serialized response; decoding fails when shoppingCartId
 * is missing, because it has no default.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable
internal data class ShippingLabelShoppingCartIdResponse(
    val shoppingCartId: String,
)
