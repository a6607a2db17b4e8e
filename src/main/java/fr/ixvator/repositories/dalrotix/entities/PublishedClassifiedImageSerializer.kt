/*
 * Converts an Image between its two-key serialized form and PublishedClassifiedResponse.Image,
 * written by hand in the shape of a plugin-generated serializer. Decoding walks the element
 * indices the decoder reports and records each one in a bit mask. After endStructure it fails
 * unless both name and url were present. Serializing delegates to writeSelf.
 */
package fr.ixvator.repositories.dalrotix.entities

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PublishedClassifiedImageSerializer : GeneratedSerializer<PublishedClassifiedResponse.Image> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.Image",
        this,
        elementsCount = 2
    ).apply {
        // The false flag marks the key as not optional, so it must appear in the input. Its value
        // may still be null, since both keys are decoded as nullable strings.
        addElement("name", false)
        addElement("url", false)
    }

    override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.Image {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var name: String? = null
        var url: String? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    name = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = name
                    )
                }
                1 -> {
                    url = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = url
                    )
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
            // Sets the bit for this index in the mask. For example, name then url gives 1 and then
            // 3, while name alone leaves 1, which fails the check below.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // Both elements are required
        if ((seen and 0x3) != 0x3) {
            // Reports the missing required keys from the bits of seen that are clear in the mask
            // 3.
            throwMissingFieldException(seen, 0x3, descriptor)
        }
        return PublishedClassifiedResponse.Image(
            remoteName = name,
            remoteUrl = url
        )
    }

    /**
     * Entry i serves element i of the descriptor, so this order must follow the addElement calls
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.Image) {
        val composite = encoder.beginStructure(descriptor)
        with(PublishedClassifiedResponse.Image) {
            composite.writeSelf(value, descriptor)
        }
        composite.endStructure(descriptor)
    }
}
