/*
 * Reads and writes Properties as a structure with one optional element, name. Writing is passed to
 * the class's own write$Self$DistrictRepository function inside a begin/end structure pair.
 * Reading loops over the decoder's element indexes until DECODE_DONE and keeps the name value. It
 * sets bit 0 of a mask when name appears, then builds the object from the mask and the value.
 */
package app.serializers8

import fr.ixvator.repositories.district.entities.Properties
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer

@InternalSerializationApi
object PropertiesSerializer : GeneratedSerializer<Properties> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.district.entities.Properties", this, 1).apply {
        // Passing true marks name as optional, so input without it still decodes, with a mask of 0
        // and a null name.
        addElement("name", true)
    }

    override fun serialize(encoder: Encoder, value: Properties) {
        val output = encoder.beginStructure(descriptor)
        Properties.`write$Self$DistrictRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Properties {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        var loop = true

        var bitMask0 = 0

        var part0: String? = null

        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    // Name is nullable, so an explicit null is accepted as well as a string.
                    part0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), part0)
                    val previousBitMask = 1
                    bitMask0 = bitMask0 or previousBitMask
                }
                else -> {
                    // The only declared index is 0; any other index ends decoding with this
                    // exception.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // Serialization constructor: the bit mask tells which fields were read.
        return Properties(bitMask0, part0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A single entry, matching the descriptor's one element at index 0.
        return arrayOf(String.Companion.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }


}
