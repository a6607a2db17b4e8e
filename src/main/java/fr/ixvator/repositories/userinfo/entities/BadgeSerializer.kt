/*
 * Converts a Badge to and from its encoded form. The Badge has two optional, nullable elements:
 * name at index 0 and type at index 1. Decoding reads element indices until the decoder reports it
 * is done and stores each value in a local. It records the elements it saw in a bitmask and builds
 * the Badge from that mask and the values. Encoding hands all field writing to Badge.`write$Self`,
 * between beginStructure and endStructure.
 */
package fr.ixvator.repositories.userinfo.entities

import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Badge
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BadgeSerializer : GeneratedSerializer<Badge> {
    /**
     * The array order must match the descriptor's element indices, with entry 0 serving name and
     * entry 1 serving type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, Badge.Type.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Badge",
            this, 2).apply {
            // The true flag makes the element optional, so input without the key still decodes,
            // leaving the property null and its bit clear.
            addElement("name", true)
            addElement("type", true)
        }

    override fun serialize(encoder: Encoder, obj: Badge) {
        encoder.beginStructure(descriptor).run {
            Badge.`write$Self`(obj, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Badge {
        var bitField1: Int

        return decoder.beginStructure(descriptor).run {
            var name: String? = null
            var type: Badge.Type? = null

            // One bit per element index that was read from the input
            bitField1 = 0

            var repeatLoop = true

            do {
                // This yields the index of the next element present, or DECODE_DONE when the
                // structure ends; any other index reaches the else branch and throws.
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> repeatLoop = false
                    0 -> {
                        name = decodeNullableSerializableElement(descriptor, 0,
                            String.serializer(), name)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        type = decodeNullableSerializableElement(descriptor, 1,
                            Badge.Type.serializer(), type)
                        bitField1 = bitField1 or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            } while (repeatLoop)
            endStructure(descriptor)
            // For example, input holding only type gives bitField1 = 2 (binary 10), with name left
            // null.
            Badge(bitField1, name, type, null)
        }
    }
}
