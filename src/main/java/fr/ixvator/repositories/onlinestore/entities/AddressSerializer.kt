/*
 * Converts OnlineStoreResponse.Address to and from a structure of four optional elements. The
 * descriptor fixes each element's index, and three things must follow those same indices: the when
 * branches in deserialize, the order of childSerializers and the presence bits. Decoding gathers
 * values and a presence mask, then builds the entity from both. Encoding wraps the entity's own
 * write function in beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Auto-generated serializer of [OnlineStoreResponse.Address].
 */

object AddressSerializer : GeneratedSerializer<OnlineStoreResponse.Address> {
    /**
     * The serial name is the fully qualified class name, and 4 is the element count, which must
     * equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Address",
            this,
            4
        )
            .apply {
                // Indices follow call order: address 0, zipcode 1, city 2, hide_address 3. The
                // true flag makes each element optional. These snake_case names are the keys
                // matched in the input, not the property names.
                addElement("address", true)
                addElement("zipcode", true)
                addElement("city", true)
                addElement("hide_address", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Address {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var address: String? = null
        var zipcode: String? = null
        var city: String? = null
        var hideAddress: Boolean? = null
        // Element k sets bit 1 shl k once it is read. An explicit null still sets its bit, while
        // an absent key leaves it clear, so presence reaches the constructor separately from the
        // value. Input with only address and city gives 0x1 or 0x4 = 0x5.
        var bitMask0 = 0
        var decoding = true
        while (true) {
            if (decoding) {
                // Called until it returns DECODE_DONE, after which the flag makes the next pass
                // break. An index outside 0 to 3 ends in UnknownFieldException.
                i = compositeDecoder.decodeElementIndex(descriptor)
                when (i) {
                    DECODE_DONE -> decoding = false
                    0 -> {
                        // The value read so far goes back in as the previous value, so a repeated
                        // key hands the decoder the earlier result. ORing the same bit again
                        // changes nothing.
                        address = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            address)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        zipcode = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            zipcode)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        city = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            city)
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        hideAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, i, BooleanSerializer,
                            hideAddress)
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    else -> throw UnknownFieldException(i)
                }
            } else {
                break
            }
        }
        compositeDecoder.endStructure(descriptor)
        return OnlineStoreResponse.Address(
            seen1 = bitMask0,
            address = address,
            zipcode = zipcode,
            city = city,
            hideAddress = hideAddress,
            serializationConstructorMarker = null
        )
    }

    /**
     * The order must match the descriptor indices, and each entry is nullable like its property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Address) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Receives the same descriptor, so the writes use the indices declared above.
        OnlineStoreResponse.Address.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
