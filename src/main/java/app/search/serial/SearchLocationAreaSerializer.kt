/*
 * Serializes SearchLocationArea with kotlinx.serialization through five optional, nullable
 * elements named lat, lng, radius, default_radius and bbox. Decoding takes the elements in
 * whatever order the decoder reports them. It collects their values and a bit mask of those
 * present, then hands both to the SearchLocationArea constructor. Encoding delegates to the
 * class's write$Self. The descriptor's element indexes, the branches in deserialize and the order
 * of childSerializers must agree, since the index is the only link between them.
 */
package app.search.serial

import fr.ixvator.core.search.BoundingBox
import fr.ixvator.core.search.SearchLocationArea
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import search.serialization.BoundingBoxSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SearchLocationAreaSerializer : GeneratedSerializer<SearchLocationArea> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.core.search.SearchLocationArea", this, 5).also {
            // The true flag marks each element optional, so input without it still decodes; its
            // local stays null and its bit stays clear.
            it.addElement("lat", true)
            it.addElement("lng", true)
            it.addElement("radius", true)
            it.addElement("default_radius", true)
            it.addElement("bbox", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): SearchLocationArea {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements found in the input, one bit per element index
        var seen = 0
        var latitude: Double? = null
        var longitude: Double? = null
        var radius: Int? = null
        var defaultRadius: Int? = null
        var boundingBox: BoundingBox? = null
        // The loop runs while decodingDone is true; only the -1 index, which marks the end of the
        // structure, sets it to false.
        var decodingDone = true
        while (decodingDone) {
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    // The current value is passed as the previous one, so a key repeated in the
                    // input leaves the last decoded value.
                    latitude = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Double.serializer(),
                        latitude
                    )
                    seen = seen or 1
                }

                1 -> {
                    longitude = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Double.serializer(),
                        longitude
                    )
                    seen = seen or 2
                }

                2 -> {
                    radius = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Int.serializer(),
                        radius
                    )
                    seen = seen or 4
                }

                3 -> {
                    defaultRadius = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Int.serializer(),
                        defaultRadius
                    )
                    seen = seen or 8
                }

                4 -> {
                    boundingBox = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        BoundingBoxSerializer,
                        boundingBox
                    )
                    // 0x10 is bit 4, matching element index 4; an input with only lat and bbox
                    // ends with seen = 1 or 0x10 = 0x11.
                    seen = seen or 0x10
                }

                -1 -> {
                    decodingDone = false
                }

                else -> {
                    // Any index outside 0..4 other than -1 fails decoding rather than being
                    // skipped.
                    throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask goes first so the constructor receives which of the five elements were present
        // alongside their values; the final argument is always null.
        return SearchLocationArea(
            seen,
            latitude,
            longitude,
            radius,
            defaultRadius,
            boundingBox,
            null
        )
    }

    /**
     * Entries follow the descriptor's element order, and each is nullable because every element
     * accepts an explicit null.
     */
    override fun childSerializers(): Array<out KSerializer<*>> {
        return arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            BoundingBoxSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SearchLocationArea) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Element writing is left to write$Self, called between beginStructure and endStructure on
        // the same descriptor.
        SearchLocationArea.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
