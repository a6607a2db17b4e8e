/*
 * Turns BundleItem into and out of any kotlinx.serialization format through a fixed nine-element
 * descriptor with snake_case keys. deserialize opens a structure and loops on decodeElementIndex
 * until it returns -1. It reads each element with the serializer at the same index as in
 * childSerializers and records the indices it read in a bit mask, which it passes to the
 * BundleItem constructor. serialize hands an open encoder to
 * BundleItem.`write$Self$ObvoMexRepository_release`. Every element is optional and nullable, so an
 * empty object decodes with every local still null and a mask of 0.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import serializers7.StringAsLongSerializer
import serializers3.PriceSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for BundleItem

object BundleItemSerializer : GeneratedSerializer<BundleItem> {
    override val descriptor: SerialDescriptor

    init {
        // The count 9 must equal the number of addElement calls below. Passing `this` links the
        // descriptor to childSerializers.
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem",
            this,
            9
        ).apply {
            // Every key is marked optional, so input may leave out any of them. The order of these
            // calls gives "id" index 0 through "quantity" index 8, and the when branches in
            // deserialize rely on that order.
            addElement("id", isOptional = true)
            addElement("type", isOptional = true)
            addElement("title", isOptional = true)
            addElement("price", isOptional = true)
            addElement("thumb_url", isOptional = true)
            addElement("is_shippable", isOptional = true)
            addElement("is_bundleable", isOptional = true)
            addElement("category_id", isOptional = true)
            addElement("quantity", isOptional = true)
        }
    }

    /**
     * Must hold exactly one serializer per descriptor index, in descriptor order. Each entry is
     * wrapped with nullable, which matches the nullable locals in deserialize. Index 1 reuses the
     * BundleItemType serializer stored in BundleItem.`$childSerializers` and casts it to
     * KSerializer before wrapping.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (BundleItem.`$childSerializers`[1].value as KSerializer<BundleItemType>).nullable,
        String.serializer().nullable,
        PriceSerializer.nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        StringAsLongSerializer.nullable,
        Int.serializer().nullable
    )

    /**
     * with makes the composite decoder the receiver, so every decode call and endStructure below
     * act on the structure opened here.
     */
    override fun deserialize(decoder: Decoder): BundleItem = with(decoder.beginStructure(descriptor)) {
        var active = true
        // Bit i is set once element i has been read. For input holding only "id" and "price", the
        // mask ends as 1 or 0x8 = 9.
        var seen = 0
        var id: String? = null
        var type: BundleItemType? = null
        var title: String? = null
        var price: Price? = null
        var thumbUrl: String? = null
        var isShippable: Boolean? = null
        var isBundleable: Boolean? = null
        var categoryId: String? = null
        var quantity: Int? = null
        // Keys may arrive in any order. The loop ends only when decodeElementIndex reports -1, and
        // any index outside 0..8 aborts decoding with UnknownFieldException.
        while (active) {
            when (val idx = decodeElementIndex(descriptor)) {
                -1 -> active = false
                0 -> {
                    // The current value goes in as previousValue, so a key that appears twice
                    // reaches the deserializer along with the earlier result. An explicit null
                    // still sets bit 1.
                    id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    seen = seen or 1
                }
                1 -> {
                    type = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        BundleItem.`$childSerializers`[1].value as DeserializationStrategy<BundleItemType>,
                        type
                    )
                    seen = seen or 2
                }
                2 -> {
                    title = decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    seen = seen or 4
                }
                3 -> {
                    price = decodeNullableSerializableElement(descriptor, 3, PriceSerializer, price)
                    seen = seen or 0x8
                }
                4 -> {
                    thumbUrl = decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        thumbUrl
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    isShippable = decodeNullableSerializableElement(
                        descriptor,
                        5,
                        Boolean.serializer(),
                        isShippable
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    isBundleable = decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Boolean.serializer(),
                        isBundleable
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    // Element 7 is read with StringAsLongSerializer but kept in a String? local,
                    // which matches the categoryId constructor slot.
                    categoryId = decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringAsLongSerializer,
                        categoryId
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    quantity = decodeNullableSerializableElement(
                        descriptor,
                        8,
                        Int.serializer(),
                        quantity
                    )
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure must run after the loop and before the item is built, so the decoder closes
        // the structure it opened.
        endStructure(descriptor)
        // The mask comes first so the constructor can tell which of the nine elements were read. A
        // missing element and one read as null both leave the local null, and only the mask tells
        // them apart.
        BundleItem(
            seen,
            id,
            type,
            title,
            price,
            thumbUrl,
            isShippable,
            isBundleable,
            categoryId,
            quantity,
            null
        )
    }

    /**
     * The structure is opened before the write call and closed after it, so every element the
     * write$Self function emits lands inside one composite.
     */
    override fun serialize(encoder: Encoder, value: BundleItem) {
        val output = encoder.beginStructure(descriptor)
        BundleItem.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * BundleItem takes no type parameters, so the inherited default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
