/*
 * Converts AdOptionRequestedAd to and from an encoded structure with four elements: ad_id,
 * category, opt_in and action_id. Writing hands the value to the model's write$Self method inside
 * one structure. Reading loops over element indexes from the decoder and fills one local per
 * element. It records each element it sees in a bit mask, then passes the mask and the values to
 * the model's constructor that takes a mask. Decoders report elements by their position in the
 * descriptor, so four orders must stay aligned: the addElement order, the when branch numbers, the
 * childSerializers order and the constructor argument order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.adoptions.pricing.v4.entity.request

import fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest.AdOptionRequestedAd
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AdOptionRequestedAdSerializer : GeneratedSerializer<AdOptionRequestedAd> {
    /**
     * Each element name is its encoded key. The false second argument marks the element as not
     * optional. The position of each addElement call is the index decodeElementIndex returns for
     * that key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest.AdOptionRequestedAd", this, 4).apply {
            addElement("ad_id", false)
            addElement("category", false)
            addElement("opt_in", false)
            addElement("action_id", false)
        }

    /**
     * AdOptionRequestedAd has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * encodeStructure opens the structure, runs the block and then closes it. Which fields are
     * written, and how, is decided in the model's write$Self.
     */
    override fun serialize(encoder: Encoder, value: AdOptionRequestedAd) = encoder.encodeStructure(descriptor) {
        fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest.AdOptionRequestedAd.`write$Self$AdOptionsRepository_release`(value, this, descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionRequestedAd = decoder.decodeStructure(descriptor) {
        // Every local starts as null, so an element that never appears reaches the constructor as
        // null. Its clear bit in bitMask0 separates it from an element that was present with a
        // null value.
        var adId_field: Long? = null
        var categoryId_field: String? = null
        var shouldOptIn_field: Boolean? = null
        var actionId_field: Int? = null
        var bitMask0 = 0

        var flag = true
        while (flag) {
            // decodeElementIndex returns the position of the next element read, or DECODE_DONE
            // when the structure ends. Any other index outside 0 to 3 falls to the else branch and
            // throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    // The current value is passed in as the previous value. A repeated ad_id key
                    // runs this branch again and replaces it, and or-ing bit 1 a second time
                    // leaves the mask unchanged.
                    adId_field = decodeNullableSerializableElement(descriptor, 0, LongSerializer, adId_field)
                    // Indexes 0 to 3 set bits worth 1, 2, 4 and 8. All four elements present gives
                    // 15; only ad_id and opt_in present gives 1 | 4 = 5.
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    categoryId_field = decodeNullableSerializableElement(descriptor, 1, StringSerializer, categoryId_field)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    shouldOptIn_field = decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, shouldOptIn_field)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    actionId_field = decodeNullableSerializableElement(descriptor, 3, IntSerializer, actionId_field)
                    bitMask0 = bitMask0 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The mask comes first, followed by the values in descriptor order. The trailing null
        // fills the constructor's last marker parameter.
        AdOptionRequestedAd(bitMask0, adId_field, categoryId_field, shouldOptIn_field, actionId_field,null )
    }

    /**
     * Returns the element serializers in descriptor order. Each is wrapped as nullable, matching
     * the nullable element reads in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            IntSerializer.nullable,
        )
    }
}
