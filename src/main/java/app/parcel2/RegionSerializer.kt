/*
 * Reads and writes Region as a structure of four fields: the strings id, label and channel plus an
 * optional departments array. deserialize loops over the element indices the decoder returns and
 * decodes each one into a nullable local. It sets the matching bit in seen, calls endStructure,
 * and then builds Region from the mask and the four values. serialize places Region's own write
 * routine between beginStructure and endStructure. The descriptor indices, the when branches and
 * childSerializers must keep the same order.
 */
package app.parcel2

import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RegionSerializer : GeneratedSerializer<Region> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.core.references.Region",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        // The first three elements are required; only departments (index 3) may be missing from
        // the input.
        addElement("id", false)
        addElement("label", false)
        addElement("channel", false)
        addElement("departments", true)
    }

    /**
     * Region has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Region {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Only departments needs a serializer from Region's own lazily held array; .value yields
        // it, cast to an array of nullable Department.
        val childSerializers = Region.`$childSerializers`
        // Bit mask of the elements read, passed to the deserialization constructor
        var seen = 0
        var id: String? = null
        var label: String? = null
        var channel: String? = null
        var departments: Array<Department?>? = null
        // The loop ends on -1, and indices outside 0 to 3 throw UnknownFieldException. A repeated
        // key is decoded again with its previous value passed in.
        OUTERMOST@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> break@OUTERMOST
                0 -> {
                    id = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = id,
                    )
                    seen = seen or 1
                }

                1 -> {
                    label = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = label,
                    )
                    seen = seen or 2
                }

                2 -> {
                    channel = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = channel,
                    )
                    seen = seen or 4
                }

                3 -> {
                    departments = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = childSerializers[3].value as DeserializationStrategy<Array<Department?>>,
                        previousValue = departments,
                    )
                    // Bits follow index order: id, label and channel alone give seen = 7, and
                    // adding departments gives 15 (0xF).
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after the loop has seen -1, before Region is built.
        decoder.endStructure(descriptor)
        return Region(
            seen,
            id,
            label,
            channel,
            departments,
            null,
        )
    }

    /**
     * Uses the same element order as the descriptor. The departments entry reuses Region's lazy
     * serializer, wrapped as nullable, and the other entries are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Region.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers[3].value as KSerializer<Array<Department?>>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: Region) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Region writes its own fields into the open structure.
        Region.`write$Self$Core_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
