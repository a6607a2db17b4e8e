/*
 * Converts OnlineStoreResponse.Brand.Cover, a structure with one optional string element named
 * large. Deserialize reads elements until the decoder reports the end, records in a one-bit mask
 * whether large appeared, and builds the entity from the value and the mask. Serialize wraps the
 * entity's own write function in beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.onlinestore.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Auto-generated serializer of [OnlineStoreResponse.Brand.Cover].
 */

object CoverSerializer : GeneratedSerializer<OnlineStoreResponse.Brand.Cover> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Brand.Cover",
            this,
            1
        )
            .apply {
                // Index 0 and optional, so a cover object with no large key still decodes.
                addElement("large", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Brand.Cover {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var large: String? = null
        // Ends as 0 when large is absent and as 1 when it was read, including an explicit null. An
        // absent key and a null value therefore reach the constructor with different masks.
        var bitMask0 = 0
        var decoding = true
        while (true) {
            if (decoding) {
                i = compositeDecoder.decodeElementIndex(descriptor)
                // Only index 0 is expected; any index other than 0 or DECODE_DONE throws
                // UnknownFieldException.
                when (i) {
                    DECODE_DONE -> decoding = false
                    0 -> {
                        large = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            large)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    else -> throw UnknownFieldException(i)
                }
            } else {
                break
            }
        }
        compositeDecoder.endStructure(descriptor)
        return OnlineStoreResponse.Brand.Cover(
            seen1 = bitMask0,
            large = large,
            serializationConstructorMarker = null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable String entry, matching the single descriptor element.
        return arrayOf(StringSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Brand.Cover) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Passes this descriptor on, so the write function uses index 0 for large.
        OnlineStoreResponse.Brand.Cover.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
