/*
 * Serializer for a search location made of an optional free-text address and optional geographic
 * coordinates. Element 1 is described, written and read by delegating to GeoCoordinatesSerializer,
 * so that serializer's rules for null latitude and longitude apply inside this object. Both
 * elements are omitted when null unless defaults are encoded, and neither is required on input.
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
 * Serializer for [SearchParameters.Location].
 */
@OptIn(ExperimentalSerializationApi::class)
object SearchParametersLocationSerializer : KSerializer<SearchParameters.Location> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters.Location") {
        element("full_address", String.serializer().nullable.descriptor, isOptional = true)
        // The nullable wrapper's descriptor is used so that a null geo_coordinates value matches
        // the element description.
        element("geo_coordinates", GeoCoordinatesSerializer.nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SearchParameters.Location) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.fullAddress != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.fullAddress)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.geoCoordinates != null) {
                // Passing GeoCoordinatesSerializer rather than a nullable wrapper works because
                // encodeNullableSerializableElement handles the null case itself.
                encodeNullableSerializableElement(descriptor, 1, GeoCoordinatesSerializer, value.geoCoordinates)
            }
        }
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var fullAddress: String? = null
        var geoCoordinates: SearchParameters.Location.GeoCoordinates? = null
        while (true) {
            // Missing keys leave their variable null, so input with only full_address set to "x"
            // decodes to Location("x", null), and an empty object decodes to Location(null, null).
            // Any index other than 0 or 1 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0b0000 -> {
                    fullAddress = decodeNullableSerializableElement(descriptor, index, String.serializer(), fullAddress)
                }
            0b0001 -> {
                    geoCoordinates = decodeNullableSerializableElement(descriptor, index, GeoCoordinatesSerializer, geoCoordinates)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        SearchParameters.Location(fullAddress, geoCoordinates)
    }
}
