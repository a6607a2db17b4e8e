/*
 * Reads and writes AdSummaryResponse, which has eight optional elements: category name and id, ad
 * type, subject, images, expiration date, price in cents and donation flag. Writing delegates to
 * the model's write$Self. Reading walks the element indexes and decodes each element with its own
 * serializer: Strings and the Boolean directly, the date through DateSerializer, the price through
 * PriceSerializer, and the ad type and image list through the model's $childSerializers table.
 * Each read ors the element's bit into a mask, and the mask and the values go to the constructor.
 * childSerializers repeats the same serializer choices, so changing one element's serializer means
 * changing it in both places.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.AdSummaryResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.AdSummaryResponse.AdSummaryImageResponse
import kotlinx.serialization.DeserializationStrategy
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.PriceSerializer
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date

object AdSummaryResponseSerializer : GeneratedSerializer<AdSummaryResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.AdSummaryResponse", this, 8).apply {
            addElement("category_name", true)
            addElement("category_id", true)
            addElement("ad_type", true)
            addElement("subject", true)
            addElement("images", true)
            addElement("expiration_date", true)
            addElement("price_cents", true)
            addElement("is_donation", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: AdSummaryResponse) = encoder.encodeStructure(descriptor) {
        AdSummaryResponse.`write$Self$AdOptionsRepository_release`(value, this, descriptor)
    }

    override fun deserialize(decoder: Decoder): AdSummaryResponse = decoder.decodeStructure(descriptor) {
        // deserialize reads only positions 2 and 4 of this table. It takes each serializer through
        // .value and casts it, because the table's entries do not carry the element type.
        val childSerializers = AdSummaryResponse.`$childSerializers`
        var categoryName_field: String? = null
        var categoryId_field: String? = null
        var adType_field: AdTypeId? = null
        var subject_field: String? = null
        var images_field: List<AdSummaryImageResponse>? = null
        var expirationDate_field: Date? = null
        var priceInCents_field: Price? = null
        var isDonation_field: Boolean? = null
        // For example, if only category_name and price_cents appear, the mask is 1 + 64 = 65. If
        // all eight appear, it is 255.
        var bitMask0 = 0

        var flag = true
        while (flag) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    categoryName_field = decodeNullableSerializableElement(descriptor, 0, StringSerializer, categoryName_field)
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    categoryId_field = decodeNullableSerializableElement(descriptor, 1, StringSerializer, categoryId_field)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                2 -> {
                    // ad_type is decoded with the serializer the model keeps at position 2 of its
                    // table, not a fixed serializer.
                    adType_field = decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as DeserializationStrategy<AdTypeId>, adType_field)
                    bitMask0 = bitMask0 or (1 shl 2)
                }

                3 -> {
                    subject_field = decodeNullableSerializableElement(descriptor, 3, StringSerializer, subject_field)
                    bitMask0 = bitMask0 or (1 shl 3)
                }

                4 -> {
                    // images is decoded with the list serializer at position 4 of the table, and
                    // any list already read is passed as the previous value.
                    images_field = decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<AdSummaryImageResponse>>, images_field)
                    bitMask0 = bitMask0 or (1 shl 4)
                }

                5 -> {
                    // expiration_date is decoded into a java.util.Date by DateSerializer.
                    expirationDate_field = decodeNullableSerializableElement(descriptor, 5, DateSerializer, expirationDate_field)
                    bitMask0 = bitMask0 or (1 shl 5)
                }

                6 -> {
                    // price_cents is decoded into a Price by PriceSerializer. Whatever unit
                    // handling applies is done inside PriceSerializer, not here.
                    priceInCents_field = decodeNullableSerializableElement(descriptor, 6, PriceSerializer, priceInCents_field)
                    bitMask0 = bitMask0 or (1 shl 6)
                }

                7 -> {
                    // is_donation is bit 7, value 128, the highest bit this object uses.
                    isDonation_field = decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isDonation_field)
                    bitMask0 = bitMask0 or (1 shl 7)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The mask and all eight values go to the constructor in descriptor order. The trailing
        // null fills its last marker parameter.
        AdSummaryResponse(bitMask0, categoryName_field, categoryId_field, adType_field, subject_field, images_field, expirationDate_field, priceInCents_field, isDonation_field,null )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Returns the same serializers deserialize uses, in descriptor order, each wrapped as
        // nullable. Entries 2 and 4 come from the same model table.
        val childSerializers = AdSummaryResponse.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers[2].value as KSerializer<AdTypeId>).nullable,
            StringSerializer.nullable,
            (childSerializers[4].value as KSerializer<List<AdSummaryImageResponse>>).nullable,
            DateSerializer.nullable,
            PriceSerializer.nullable,
            BooleanSerializer.nullable,
        )
    }
}
