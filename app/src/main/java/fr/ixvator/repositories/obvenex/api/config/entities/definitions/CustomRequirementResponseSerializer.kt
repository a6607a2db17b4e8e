/*
 * Hands every CustomRequirementResponse entry plus UNKNOWN to EnumFallbackUnknownSerializer,
 * declared as an object, so all uses share one instance.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object CustomRequirementResponseSerializer :
    EnumFallbackUnknownSerializer<CustomRequirementResponse>(
        CustomRequirementResponse.entries,
        CustomRequirementResponse.UNKNOWN
    )
