/*
 * Hands every CodecTypeResponse entry plus Unknown to EnumFallbackUnknownSerializer; because it is
 * a class rather than an object, each use constructs its own instance.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal class CodecTypeResponseSerializer : EnumFallbackUnknownSerializer<CodecTypeResponse>(
    CodecTypeResponse.entries,
    CodecTypeResponse.Unknown
)
