/*
 * Converts Classified to and from kotlinx.serialization formats as a seven-element structure whose
 * elements are all optional and nullable. Decoding loops over the element indices the decoder
 * reports and decodes each with its own serializer, taking the list serializer for index 4 from
 * Classified.childSerializers, and never throws for a missing key. Encoding is delegated to
 * Classified.writeSelf. Element order in the descriptor, the index branches in deserialize and
 * childSerializers must stay aligned.
 */
package com.fenlelia.features.zalvavo.model

import builtins.nullable
import com.fenlelia.features.zalvavo.model.AdData.Classified
import com.fenlelia.features.zalvavo.model.AdData.Classified.Location
import com.fenlelia.features.zalvavo.model.AdData.Classified.Owner
import fr.ixvator.core.Price
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.PriceSerializer

object ClassifiedSerializer : GeneratedSerializer<Classified> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.features.zalvavo.model.AdData.Classified",
            this,
            7,
        ).apply {
            // Every element is marked optional, so an absent key yields null instead of
            // MissingFieldException; an empty object decodes to a Classified with all seven fields
            // null.
            addElement("listId", true)
            addElement("categoryId", true)
            addElement("price", true)
            addElement("owner", true)
            addElement("shippingTypes", true)
            addElement("location", true)
            addElement("isDonation", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Classified {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = Classified.childSerializers
        var listId: String? = null
        var categoryId: String? = null
        var price: Price? = null
        var owner: Owner? = null
        var shippingTypes: List<String>? = null
        var location: Location? = null
        var isDonation: Boolean? = null
        var seenListId = false
        var seenCategoryId = false
        var seenPrice = false
        var seenOwner = false
        var seenShippingTypes = false
        var seenLocation = false
        var seenIsDonation = false
        // Loop flag, cleared when decodeElementIndex returns DECODE_DONE; an index outside 0 to 6
        // throws UnknownFieldException.
        var autoInit = 1
        while (autoInit != 0) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> autoInit = 0
                0 -> {
                    // Each branch passes the value decoded so far as the previous value and
                    // records that the key was seen; an explicit null is stored like any other
                    // value.
                    listId = dec.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        listId
                    )
                    seenListId = true
                }
                1 -> {
                    categoryId = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        categoryId
                    )
                    seenCategoryId = true
                }
                2 -> {
                    price = dec.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        PriceSerializer,
                        price
                    )
                    seenPrice = true
                }
                3 -> {
                    owner = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        OwnerSerializer,
                        owner
                    )
                    seenOwner = true
                }
                4 -> {
                    // shippingTypes has no fixed serializer here: entry 4 of
                    // Classified.childSerializers is used untyped and the result is cast to
                    // List<String>?.
                    shippingTypes = dec.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        childSerializers[4].value as DeserializationStrategy<*>,
                        shippingTypes
                    ) as List<String>?
                    seenShippingTypes = true
                }
                5 -> {
                    location = dec.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        LocationSerializer,
                        location
                    )
                    seenLocation = true
                }
                6 -> {
                    isDonation = dec.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        BooleanSerializer,
                        isDonation
                    )
                    seenIsDonation = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // An unseen key leaves its variable at its initial null, so each field is null when
        // absent. Example: input with only price and isDonation set to true gives those two fields
        // and leaves the other five null.
        return Classified(
            listId = if (seenListId) listId else null,
            categoryId = if (seenCategoryId) categoryId else null,
            price = if (seenPrice) price else null,
            owner = if (seenOwner) owner else null,
            shippingTypes = if (seenShippingTypes) shippingTypes else null,
            location = if (seenLocation) location else null,
            isDonation = if (seenIsDonation) isDonation else null
        )
    }

    /**
     * Same index order as the descriptor: 0 and 1 strings, 2 price, 3 owner, 4 list, 5 location, 6
     * boolean, each passed through nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Classified.childSerializers
        return arrayOf(
            nullable(StringSerializer),
            nullable(StringSerializer),
            nullable(PriceSerializer),
            nullable(OwnerSerializer),
            nullable(childSerializers[4].value as KSerializer<*>),
            nullable(LocationSerializer),
            nullable(BooleanSerializer)
        )
    }

    /**
     * beginStructure and endStructure bracket writeSelf, which writes the fields against this
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: Classified) {
        val enc = encoder.beginStructure(descriptor)
        Classified.writeSelf(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
