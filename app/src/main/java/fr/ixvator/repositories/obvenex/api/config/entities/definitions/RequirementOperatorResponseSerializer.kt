/*
 * Configures the shared enum-fallback serializer base for RequirementOperatorResponse as a
 * singleton object.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

/**
 * UNKNOWN is passed positionally after the full entries list.
 */
internal object RequirementOperatorResponseSerializer: EnumFallbackUnknownSerializer<RequirementOperatorResponse>(
    values = RequirementOperatorResponse.entries,
    RequirementOperatorResponse.UNKNOWN
)
