/*
 * Reads and writes Department as a structure of three string fields: id, label and channel.
 * deserialize walks the element indices from the decoder, stores each decoded string and ORs its
 * bit into seen. It then closes the structure and builds Department from the mask and the values.
 * serialize opens a structure, lets Department write itself, and closes it. The descriptor
 * indices, the when branches and childSerializers must stay in the same order.
 */
package app.parcel2

import fr.ixvator.core.references.Department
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

object DepartmentSerializer : GeneratedSerializer<Department> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.core.references.Department",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // Every element is marked non-optional, so a complete input reads all three and ends with
        // seen = 1 or 2 or 4 = 7.
        addElement("id", false)
        addElement("label", false)
        addElement("channel", false)
    }

    /**
     * Department has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Department {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read, passed to the deserialization constructor
        var seen = 0
        var id: String? = null
        var label: String? = null
        var channel: String? = null
        // The loop stops when decodeElementIndex returns -1. Any index outside 0 to 2 throws
        // UnknownFieldException. A repeated key is decoded again while its bit simply stays set.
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

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop, and the constructor call comes only after it.
        decoder.endStructure(descriptor)
        return Department(
            seen,
            id,
            label,
            channel,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index order matches the descriptor; all three entries are nullable string serializers
        // even though the descriptor marks the elements as required.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: Department) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Department writes its own fields; this method only opens and closes the structure around
        // that call.
        Department.`write$Self$Core_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
