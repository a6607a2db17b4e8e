/*
 * Converts OnlineStoreResponse.Brand to and from a structure of three optional elements: logo,
 * cover and slogan. Logo and cover are nested objects read and written by PictureSerializer and
 * CoverSerializer. The decode branches, childSerializers and the presence bits all share the
 * descriptor's index order. Decoding builds the entity from the values read plus a presence mask.
 * Encoding wraps the entity's own write function in beginStructure and endStructure.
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
 * Auto-generated serializer of [OnlineStoreResponse.Brand].
 */

object BrandSerializer : GeneratedSerializer<OnlineStoreResponse.Brand> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Brand",
            this,
            3
        )
            .apply {
                // Indices follow call order: logo 0, cover 1, slogan 2. Every element is optional,
                // so a brand object may omit any of them.
                addElement("logo", true)
                addElement("cover", true)
                addElement("slogan", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Brand {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var logo: OnlineStoreResponse.Picture? = null
        var cover: OnlineStoreResponse.Brand.Cover? = null
        var slogan: String? = null
        // Bit k is set when element k is read, even as null. A brand object holding just cover and
        // slogan yields 0x2 or 0x4 = 0x6.
        var bitMask0 = 0
        var decoding = true
        while (true) {
            if (decoding) {
                // Loops until DECODE_DONE; any other index above 2 throws UnknownFieldException.
                i = compositeDecoder.decodeElementIndex(descriptor)
                when (i) {
                    DECODE_DONE -> decoding = false
                    0 -> {
                        // Hands the nested logo object to PictureSerializer, passing the earlier
                        // value if the key repeats.
                        logo = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            PictureSerializer, logo)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        // CoverSerializer reads the whole cover sub-structure, so this loop sees
                        // only index 1 for it, however many keys it holds.
                        cover = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            CoverSerializer, cover)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        slogan = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            slogan)
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    else -> throw UnknownFieldException(i)
                }
            } else {
                break
            }
        }
        compositeDecoder.endStructure(descriptor)
        return OnlineStoreResponse.Brand(
            seen1 = bitMask0,
            logo = logo,
            cover = cover,
            slogan = slogan,
            serializationConstructorMarker = null
        )
    }

    /**
     * Same order as the descriptor, with each nested serializer wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PictureSerializer.nullable,
            CoverSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Brand) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Receives the same descriptor, so element indices match those declared above.
        OnlineStoreResponse.Brand.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
