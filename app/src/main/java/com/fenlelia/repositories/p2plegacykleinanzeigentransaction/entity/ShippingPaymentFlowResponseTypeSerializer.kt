/*
 * Sets up EnumFallbackUnknownSerializer for ShippingPaymentFlowResponse with every entry and
 * MANUAL as defaultValue. The enum's @Serializable annotation selects this object.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object ShippingPaymentFlowResponseTypeSerializer :
    EnumFallbackUnknownSerializer<ShippingPaymentFlowResponse>(
        values = ShippingPaymentFlowResponse.entries,
        defaultValue = ShippingPaymentFlowResponse.MANUAL
    )
