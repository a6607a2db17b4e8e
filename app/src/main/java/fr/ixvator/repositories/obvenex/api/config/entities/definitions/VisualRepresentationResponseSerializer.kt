/*
 * Singleton serializer for VisualRepresentationResponse, built on the enum-fallback base with
 * every entry.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

/**
 * The constant passed after the entries is spelled Unknown here, not UNKNOWN.
 */
internal object VisualRepresentationResponseSerializer :
    EnumFallbackUnknownSerializer<VisualRepresentationResponse>(
        values = VisualRepresentationResponse.entries,
        VisualRepresentationResponse.Unknown,
    )
