/*
 * Reads and writes AdSummaryImageResponse as a structure with a single optional element, url.
 * Writing delegates to the model's write$Self. Reading loops over element indexes and keeps the
 * last url it decodes. It sets bit 0 of a mask when the key appears, then builds the object
 * through the constructor that takes the mask.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.AdSummaryResponse.AdSummaryImageResponse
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AdSummaryImageResponseSerializer : GeneratedSerializer<AdSummaryImageResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.AdSummaryResponse.AdSummaryImageResponse", this, 1).apply {
            // The true second argument marks url as optional in the descriptor.
            addElement("url", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: AdSummaryImageResponse) = encoder.encodeStructure(descriptor) {
        AdSummaryImageResponse.`write$Self$AdOptionsRepository_release`(value, this, descriptor)
    }

    override fun deserialize(decoder: Decoder): AdSummaryImageResponse = decoder.decodeStructure(descriptor) {
        // If the url key is absent, url_field stays null and the mask stays 0. An explicit null
        // also leaves url_field null but sets the mask to 1, so the constructor receives which of
        // the two cases occurred.
        var url_field: String? = null
        var bitMask0 = 0

        var flag = true
        while (flag) {
            // The loop ends on DECODE_DONE. Index 0 is the only element index accepted; any other
            // index throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    url_field = decodeNullableSerializableElement(descriptor, 0, StringSerializer, url_field)
                    // 1 shl 0 is 1, the bit for position 0.
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The trailing null fills the constructor's last marker parameter, after the mask and the
        // url.
        AdSummaryImageResponse(bitMask0, url_field,null )
    }

    /**
     * Returns a single nullable String serializer, the same one deserialize uses for position 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
        )
    }
}
