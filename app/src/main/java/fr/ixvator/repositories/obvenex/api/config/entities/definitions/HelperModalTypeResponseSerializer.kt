/*
 * Declares a singleton serializer for HelperModalTypeResponse, handing its base class every enum
 * entry and BASIC.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object HelperModalTypeResponseSerializer : EnumFallbackUnknownSerializer<HelperModalTypeResponse>(
    HelperModalTypeResponse.entries,
    HelperModalTypeResponse.BASIC
)
