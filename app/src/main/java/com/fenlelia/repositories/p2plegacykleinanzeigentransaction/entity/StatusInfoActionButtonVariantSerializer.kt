/*
 * Passes every StatusInfoActionButtonVariantResponse entry to EnumFallbackUnknownSerializer with
 * UNKNOWN as defaultValue. The enum's @Serializable annotation points decoding at this object.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object StatusInfoActionButtonVariantSerializer :
    EnumFallbackUnknownSerializer<StatusInfoActionButtonVariantResponse>(
        values = StatusInfoActionButtonVariantResponse.entries,
        defaultValue = StatusInfoActionButtonVariantResponse.UNKNOWN
    )
