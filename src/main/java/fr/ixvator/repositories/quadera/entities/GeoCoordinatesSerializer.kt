/*
 * Hand-written kotlinx.serialization serializer for a pair of optional latitude and longitude
 * values. The descriptor lists two nullable, optional Double elements, and both serialize and
 * deserialize address them by position: 0 for lat and 1 for lon. Encoding drops a null coordinate
 * unless the format asks for defaults. Decoding leaves any absent coordinate null, so an empty
 * object decodes to GeoCoordinates(null, null).
 */
package fr.ixvator.repositories.quadera.entities

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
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
 * Serializer for [SearchParameters.Location.GeoCoordinates].
 */
@OptIn(ExperimentalSerializationApi::class)
object GeoCoordinatesSerializer : KSerializer<SearchParameters.Location.GeoCoordinates> {
    /**
     * Element order here defines the indices used by serialize and deserialize, so reordering
     * these two elements without updating both methods would swap latitude and longitude.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters.Location.GeoCoordinates") {
        element("lat", Double.serializer().nullable.descriptor, isOptional = true)
        element("lon", Double.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SearchParameters.Location.GeoCoordinates) {
        encoder.encodeStructure(descriptor) {
            // A null value is skipped unless the format encodes defaults; for example, lat = null
            // and lon = 2.35 writes only the lon key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.lat != null) {
                encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.lat)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.lon != null) {
                encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.lon)
            }
        }
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var lat: Double? = null
        var lon: Double? = null
        while (true) {
            // Indices are read until DECODE_DONE. The branches 0b0000 and 0b0001 are simply 0 and
            // 1, and any other index throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0b0000 -> {
                    lat = decodeNullableSerializableElement(descriptor, index, Double.serializer(), lat)
                }
                0b0001 -> {
                    lon = decodeNullableSerializableElement(descriptor, index, Double.serializer(), lon)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        SearchParameters.Location.GeoCoordinates(lat, lon)
    }
}
