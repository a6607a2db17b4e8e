/*
 * Converts a decoded ShippingLabelShoppingCartIdResponse into the domain
 * ShippingLabelShoppingCartId, passing shoppingCartId through unchanged. JvmName sets the name of
 * the Java class.
 */
@file:JvmName("ShippingLabelShoppingCartIdResponseKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingLabelShoppingCartId

internal fun ShippingLabelShoppingCartIdResponse.transformToResponseBody() =
    ShippingLabelShoppingCartId(shoppingCartId)
