/*
 * Reads and writes PricesResponse, one pricing entry per ad. It holds the ad and list ids, an
 * optional ad summary, the category, the list of services, optional metadata and the active option
 * ids. Reading loops over element indexes and sends each one to its serializer: the summary and
 * metadata to AdSummaryResponseSerializer and MetadataResponseSerializer, the ids to
 * StringAsLongSerializer, and the services and active-options lists to the model's
 * $childSerializers table. category and services are the only elements declared required, and the
 * only ones read without null support. Each read sets its bit in a mask that goes to the
 * constructor with the values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.AdSummaryResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.MetadataResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers7.StringAsLongSerializer

object PricesResponseSerializer : GeneratedSerializer<PricesResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse", this, 7).apply {
            // Positions run from 0 (ad_id) to 6 (active_options). Only category (3) and services
            // (4) pass false, so they are the only required elements.
            addElement("ad_id", true)
            addElement("list_id", true)
            addElement("ad_summary", true)
            addElement("category", false)
            addElement("services", false)
            addElement("metadata", true)
            addElement("active_options", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: PricesResponse) = encoder.encodeStructure(descriptor) {
        PricesResponse.`write$Self$AdOptionsRepository_release`(value, this, descriptor)
    }

    override fun deserialize(decoder: Decoder): PricesResponse = decoder.decodeStructure(descriptor) {
        // The table entries at positions 4 and 6 supply the two list serializers used below.
        val childSerializers = PricesResponse.`$childSerializers`
        var adId_field: String? = null
        var listId_field: String? = null
        var adSummary_field: AdSummaryResponse? = null
        var categoryId_field: String? = null
        var services_field: List<ServicesResponse>? = null
        var metadata_field: MetadataResponse? = null
        var activeOptions_field: List<Long>? = null
        // For example, if only category and services appear, the mask is 8 + 16 = 24. If all seven
        // appear, it is 127.
        var bitMask0 = 0

        var flag = true
        while (flag) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    // ad_id is decoded with StringAsLongSerializer into a String field. list_id in
                    // the next branch is read the same way.
                    adId_field = decodeNullableSerializableElement(descriptor, 0, StringAsLongSerializer, adId_field)
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    listId_field = decodeNullableSerializableElement(descriptor, 1, StringAsLongSerializer, listId_field)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                2 -> {
                    // The nested summary is decoded by AdSummaryResponseSerializer, so its own
                    // eight optional elements and mask follow that object's rules.
                    adSummary_field = decodeNullableSerializableElement(descriptor, 2, AdSummaryResponseSerializer, adSummary_field)
                    bitMask0 = bitMask0 or (1 shl 2)
                }

                3 -> {
                    // category is read as a plain, non-nullable String, unlike the nullable reads
                    // around it.
                    categoryId_field = decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }

                4 -> {
                    // services uses the non-nullable decodeSerializableElement with the list
                    // serializer at position 4, and passes along any list already read.
                    services_field = decodeSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<ServicesResponse>>, services_field)
                    bitMask0 = bitMask0 or (1 shl 4)
                }

                5 -> {
                    metadata_field = decodeNullableSerializableElement(descriptor, 5, MetadataResponseSerializer, metadata_field)
                    bitMask0 = bitMask0 or (1 shl 5)
                }

                6 -> {
                    // active_options is a nullable list of Long, decoded with the serializer at
                    // position 6.
                    activeOptions_field = decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value as DeserializationStrategy<List<Long>>, activeOptions_field)
                    bitMask0 = bitMask0 or (1 shl 6)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // categoryId_field and services_field are still nullable locals at this point. If their
        // keys never appeared, they reach the constructor as null, with bits 3 and 4 clear in the
        // mask.
        PricesResponse(bitMask0, adId_field, listId_field, adSummary_field, categoryId_field, services_field, metadata_field, activeOptions_field,null )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PricesResponse.`$childSerializers`
        // category uses plain StringSerializer and services uses the table entry unwrapped.
        // Neither is nullable, which matches how deserialize reads them; the other five entries
        // are nullable.
        return arrayOf(
            StringAsLongSerializer.nullable,
            StringAsLongSerializer.nullable,
            AdSummaryResponseSerializer.nullable,
            StringSerializer,
            childSerializers[4].value,
            MetadataResponseSerializer.nullable,
            (childSerializers[6].value as KSerializer<List<Long>>).nullable,
        )
    }
}
