/*
 * Builds EnumFallbackUnknownSerializer from every StatusInfoActionTypeResponse entry, with UNKNOWN
 * as defaultValue. StatusInfoActionTypeResponse names this object in its annotation.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object StatusInfoActionTypeSerializer :
    EnumFallbackUnknownSerializer<StatusInfoActionTypeResponse>(
        values = StatusInfoActionTypeResponse.entries,
        defaultValue = StatusInfoActionTypeResponse.UNKNOWN
    )
