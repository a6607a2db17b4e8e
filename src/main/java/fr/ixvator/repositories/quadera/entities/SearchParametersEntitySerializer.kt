/*
 * Serializes the wrapper that pairs a required search-parameters object with an optional origin
 * string. The search parameters are delegated to SearchParametersSerializer at index 0 and are
 * always written. Origin, at index 1, is omitted when null unless defaults are encoded. Decoding
 * collects both values in local variables and builds SearchParametersEntity only once the input is
 * exhausted, failing if the parameters never appeared.
 */
package fr.ixvator.repositories.quadera.entities

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [SearchParametersEntity].
 */
@OptIn(ExperimentalSerializationApi::class)
object SearchParametersEntitySerializer : KSerializer<SearchParametersEntity> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.quadera.entities.SearchParametersEntity") {
        // Marked non-optional to match the decoder, which rejects any input where this element is
        // missing.
        element("search_parameters", SearchParametersSerializer.descriptor, isOptional = false)
        element("origin", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SearchParametersEntity) {
        encoder.encodeStructure(descriptor) {
            // Written unconditionally, with no null or default check, because the property passed
            // here is non-null.
            encodeSerializableElement(descriptor, 0, SearchParametersSerializer, value.searchParameters)
            if (shouldEncodeElementDefault(descriptor, 1) || value.origin != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.origin)
            }
        }
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var search: SearchParameters? = null
        var origin: String? = null
        while (true) {
            // For input holding only search_parameters, the loop fills search and origin stays
            // null. For input holding only origin, search stays null and the constructor call
            // below throws MissingFieldException naming search_parameters.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0b0000 -> {
                    search = decodeSerializableElement(descriptor, index, SearchParametersSerializer, search)
                }
                0b0001 -> {
                    origin = decodeNullableSerializableElement(descriptor, index, String.serializer(), origin)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // "search_parameters" is a required element
        SearchParametersEntity(
            search ?: throw MissingFieldException("search_parameters", descriptor.serialName),
            origin,
        )
    }
}
