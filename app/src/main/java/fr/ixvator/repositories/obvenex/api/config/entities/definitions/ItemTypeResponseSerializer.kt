/*
 * Declares a singleton serializer for ItemTypeResponse, handing its base class every enum entry
 * and UNKNOWN.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object ItemTypeResponseSerializer : EnumFallbackUnknownSerializer<ItemTypeResponse>(
    ItemTypeResponse.entries,
    ItemTypeResponse.UNKNOWN
)
