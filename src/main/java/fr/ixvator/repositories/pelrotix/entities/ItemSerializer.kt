/*
 * Decodes and encodes Item, a structure of eleven elements of which only "title" and "prices" are
 * required. deserialize keeps one nullable local per element and a seen bitmask in which element n
 * sets bit 1 shl n. After DECODE_DONE it requires bits 0x1 and 0x4 before building Item, and every
 * optional element left absent stays null. Nested values go through PricesSerializer,
 * BundleSerializer and LocationSerializer, and the attribute list goes through the serializer at
 * slot 6 of Item.`$childSerializers`. serialize delegates the field writing to Item.writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Bundle
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Attribute
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Location
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Prices
import kotlinx.serialization.DeserializationStrategy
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

object ItemSerializer : GeneratedSerializer<Item> {
    /**
     * The order of addElement calls fixes each element's index, so it must match the when branches
     * in deserialize, the order in childSerializers and the bit each branch sets. Inserting an
     * element shifts all later indices and bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item", ItemSerializer, 11).apply {
        addElement("title", false)
        addElement("thumb_url", true)
        addElement("prices", false)
        addElement("quantity", true)
        addElement("type", true)
        addElement("bundle", true)
        addElement("displayable_attributes", true)
        addElement("id", true)
        addElement("display_url", true)
        addElement("weight", true)
        addElement("location", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Slot 6 reuses the serializer held in Item.`$childSerializers` and casts it to
     * KSerializer<Any> so nullable can be applied. The other slots are built here and are nullable
     * except title and prices, matching the descriptor's required elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        PricesSerializer,
        Int.serializer().nullable,
        String.serializer().nullable,
        BundleSerializer.nullable,
        (Item.`$childSerializers`[6].value as KSerializer<Any>).nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Int.serializer().nullable,
        LocationSerializer.nullable
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Item {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Read once, so the list serializer for displayable_attributes comes from the same array
        // that childSerializers uses.
        val childSerializers = Item.`$childSerializers`
        var title: String? = null
        var thumbUrl: String? = null
        var prices: Prices? = null
        var quantity: Int? = null
        var type: String? = null
        var bundle: Bundle? = null
        var displayableAttributes: List<Attribute>? = null
        var id: String? = null
        var isDisplayable: Boolean? = null
        var weight: Int? = null
        var location: Location? = null
        // Element n sets bit 1 shl n; for example, location at index 10 sets 0x400. Only bits 0x1
        // and 0x4 are checked later; the rest are recorded but not required.
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    title = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    thumbUrl = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), thumbUrl)
                    seen = seen or 2
                }
                2 -> {
                    // prices is not nullable, so it goes through decodeSerializableElement rather
                    // than the nullable variant used for the optional elements.
                    prices = composite.decodeSerializableElement(descriptor, 2, PricesSerializer, prices)
                    seen = seen or 4
                }
                3 -> {
                    quantity = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), quantity)
                    seen = seen or 8
                }
                4 -> {
                    type = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), type)
                    seen = seen or 0x10
                }
                5 -> {
                    bundle = composite.decodeNullableSerializableElement(descriptor, 5, BundleSerializer, bundle)
                    seen = seen or 0x20
                }
                6 -> {
                    // The unchecked cast assumes slot 6 of Item.`$childSerializers` decodes
                    // List<Attribute>, the type of the displayableAttributes local.
                    displayableAttributes = composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value as DeserializationStrategy<List<Attribute>>, displayableAttributes)
                    seen = seen or 0x40
                }
                7 -> {
                    id = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), id)
                    seen = seen or 0x80
                }
                8 -> {
                    isDisplayable = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isDisplayable)
                    seen = seen or 0x100
                }
                9 -> {
                    weight = composite.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), weight)
                    seen = seen or 0x200
                }
                10 -> {
                    location = composite.decodeNullableSerializableElement(descriptor, 10, LocationSerializer, location)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "title" and "prices" are required
        if ((seen and 0x5) != 0x5) throwMissingFieldException(seen, 0x5, descriptor)
        return Item(
            title = title!!,
            thumbUrl = thumbUrl,
            prices = prices!!,
            quantity = quantity,
            type = type,
            bundle = bundle,
            displayableAttributes = displayableAttributes,
            id = id,
            isDisplayable = isDisplayable,
            weight = weight,
            location = location,
        )
    }

    override fun serialize(encoder: Encoder, value: Item) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Item.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
