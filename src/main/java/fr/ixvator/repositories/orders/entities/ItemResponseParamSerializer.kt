/*
 * Converts ItemResponse.Param to and from a structure of two required strings, "name" and "value".
 * Decoding reads element indices in whatever order the decoder yields them and stores each string
 * in a local variable. It builds the Param only after the decoder reports it is done. Encoding
 * opens the structure and hands the field writes to Param.writeSelf.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ItemResponseParamSerializer : GeneratedSerializer<ItemResponse.Param> {
    /**
     * Index order here (0 = name, 1 = value) must match the branches in deserialize and the writes
     * done by writeSelf.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.ItemResponse.Param", this, 2).also {
        it.addElement("name", isOptional = false)
        it.addElement("value", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): ItemResponse.Param {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var it_name: String? = null
        var it_value: String? = null

        var loop = true
        while (loop) {
            // A field repeated in the input overwrites the earlier value, and any index other than
            // 0 or 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> it_name = composite.decodeStringElement(descriptor, 0)
                1 -> it_value = composite.decodeStringElement(descriptor, 1)

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A field never seen leaves its variable null, which becomes a MissingFieldException
        // naming that field and this descriptor's serial name.
        return ItemResponse.Param(
            name = it_name ?: throw MissingFieldException("name", descriptor.serialName),
            value = it_value ?: throw MissingFieldException("value", descriptor.serialName)
        )
    }

    /**
     * writeSelf runs between beginStructure and endStructure with this same descriptor, so its
     * element indices line up with the ones declared above.
     */
    override fun serialize(encoder: Encoder, value: ItemResponse.Param) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        ItemResponse.Param.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
