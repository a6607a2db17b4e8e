/*
 * Reads and writes a Picture holding three optional, nullable strings: "thumbnail", "small" and
 * "large". Decoding loops until the decoder reports -1. Each string is kept in a local, and bit 1,
 * 2 or 4 marks which keys were present. The Picture is then built from that mask and the three
 * values. Encoding opens the structure, lets the entity's
 * `write$Self$OnlineStoreRepository_release` write the fields, and closes it.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Picture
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

object PictureSerializer : GeneratedSerializer<OnlineStoreResponse.Picture> {
    /**
     * thumbnail is index 0, small is 1 and large is 2. The when branches and childSerializers
     * follow this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Picture",
            this,
            3
        ).apply {
            addElement("thumbnail", true)
            addElement("small", true)
            addElement("large", true)
        }

    /**
     * Three nullable string serializers, one per element in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Picture {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var thumbnail: String? = null
        var small: String? = null
        var large: String? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // For input with "small" and "large", indices 1 and 2 set bits 2 and 4, so seenFields
            // = 6 and thumbnail stays null.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    // The current thumbnail is passed in as the previous value. A repeated key
                    // overwrites it and leaves bit 1 set.
                    thumbnail = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, thumbnail)
                    seenFields = seenFields or 1
                }
                1 -> {
                    small = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, small)
                    seenFields = seenFields or 2
                }
                2 -> {
                    large = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, large)
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing after the loop returns control to the enclosing structure.
        compositeDecoder.endStructure(descriptor)
        // Arguments are the mask, thumbnail, small and large in element order, and null.
        return OnlineStoreResponse.Picture(seenFields, thumbnail, small, large, null)
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Picture) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The fields go into the structure opened on the previous line.
        Picture.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
