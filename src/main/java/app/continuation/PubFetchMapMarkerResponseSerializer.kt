/*
 * Reads and writes a map-marker response with kotlinx.serialization as a flat structure of ten
 * nullable, optional fields: eight strings, plus latitude and longitude as doubles. The descriptor
 * fixes each field's serial name and index, and childSerializers gives the matching element
 * serializer for each index. deserialize walks the indices the decoder reports until the end
 * marker and keeps null for any field that never appears. Encoding is handed to the response
 * class's own write$Self, wrapped between beginStructure and endStructure.
 */
package app.continuation

import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PubFetchMapMarkerResponseSerializer :
    GeneratedSerializer<PubFetchMapMarkerResponse> {
    /**
     * Element order here defines indices 0 to 9, and those indices must line up with the
     * childSerializers array, the branches of deserialize and the constructor call. Reordering one
     * of these without the others decodes values into the wrong fields.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerResponse", this, 10) {
        init {
            // isOptional = true on every element lets the input leave out any field, and a field
            // that is left out stays null because each local in deserialize starts as null.
            addElement("city", isOptional = true)
            addElement("address1", isOptional = true)
            addElement("address2", isOptional = true)
            addElement("zipCode", isOptional = true)
            addElement("url", isOptional = true)
            addElement("latitude", isOptional = true)
            addElement("longitude", isOptional = true)
            addElement("title", isOptional = true)
            addElement("content", isOptional = true)
            // The serial name is snake case while the Kotlin local is phoneNumber, so the input
            // must carry the key phone_number.
            addElement("phone_number", isOptional = true)
        }
    }

    /**
     * Each position matches the element index in the descriptor: indices 5 and 6 use nullable
     * Double and all the others use nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * The response type takes no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PubFetchMapMarkerResponse {
        val descriptor = this.descriptor
        // This beginStructure is paired with the endStructure on the same descriptor after the
        // loop.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var city: String? = null
        var address1: String? = null
        var address2: String? = null
        var zipCode: String? = null
        var url: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var title: String? = null
        var content: String? = null
        var phoneNumber: String? = null
        var notDone = true
        while (notDone) {
            // decodeElementIndex returns the index of the next field in whatever order the input
            // holds them, and -1 once the structure is exhausted.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    notDone = false
                }

                0 -> {
                    // The nullable variant lets an explicit null in the input through, and the
                    // current value is passed as the previous value in case the same key occurs
                    // again.
                    city = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        city
                    )

                }

                1 -> {
                    address1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        address1
                    )
                }

                2 -> {
                    address2 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        address2
                    )
                }

                3 -> {
                    zipCode = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        zipCode
                    )
                }

                4 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        url
                    )
                }

                5 -> {
                    // Coordinates use the Double serializer, so a latitude of 48.85 decodes as
                    // 48.85, while a missing or null latitude stays null rather than becoming
                    // zero.
                    latitude = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        Double.serializer(),
                        latitude
                    )

                }

                6 -> {
                    longitude = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Double.serializer(),
                        longitude
                    )
                }

                7 -> {
                    title = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        title
                    )
                }

                8 -> {
                    content = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        content
                    )

                }

                9 -> {
                    // The element named phone_number at index 9 lands in the camel-case local.
                    phoneNumber = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        phoneNumber
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // This is reached only after -1 ends the loop, so the decoder has consumed the whole
        // structure.
        compositeDecoder.endStructure(descriptor)
        // The arguments follow descriptor order, with city first and phoneNumber last.
        return PubFetchMapMarkerResponse(city, address1, address2, zipCode, url, latitude, longitude, title, content, phoneNumber)
    }

    override fun serialize(encoder: Encoder, value: PubFetchMapMarkerResponse) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // write$Self on the response class writes the individual fields; this object only opens
        // and closes the structure around it.
        PubFetchMapMarkerResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
