/*
 * Converts ItemResponse.SummaryResponse to and from a nine-element structure in which only "name"
 * is required. Every other element is optional and nullable, so deserialize starts each one at
 * null, fills in whatever the input supplies and passes the rest on as null. The params list takes
 * its serializer from slot 7 of SummaryResponse's lazy childSerializers array in both
 * childSerializers and deserialize. Encoding delegates the field writes to
 * SummaryResponse.writeSelf.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SummaryResponseSerializer : GeneratedSerializer<ItemResponse.SummaryResponse> {
    /**
     * Element indices 0 to 8 here are the same indices used by childSerializers and by the when
     * branches in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.ItemResponse.SummaryResponse", this, 9).also {
        it.addElement("id", isOptional = true)
        it.addElement("name", isOptional = false)
        it.addElement("price", isOptional = true)
        it.addElement("quantity", isOptional = true)
        it.addElement("picture_url", isOptional = true)
        it.addElement("custom_ref", isOptional = true)
        it.addElement("cat_id", isOptional = true)
        it.addElement("params", isOptional = true)
        it.addElement("thumbnail_overlay_text", isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 7 is taken from the lazy array. name is the only non-nullable entry, which
        // matches its isOptional = false.
        val childSerializers0 = ItemResponse.SummaryResponse.childSerializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            Long.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers0[7].value as KSerializer<List<ItemResponse.Param>>).nullable,
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ItemResponse.SummaryResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers0 = ItemResponse.SummaryResponse.childSerializers
        var it_id: String? = null
        var it_name: String? = null
        var it_price: Long? = null
        var it_quantity: Int? = null
        var it_picture_url: String? = null
        var it_custom_ref: String? = null
        var it_cat_id: String? = null
        var it_params: List<ItemResponse.Param>? = null
        var it_thumbnail_overlay_text: String? = null

        var loop = true
        while (loop) {
            // Input order does not matter; for example, a "name" that comes after "params" still
            // lands in it_name through index 1. Unknown indices throw UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> it_id = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), it_id)
                // name uses the plain string call rather than a nullable one, so it must be a
                // non-null string when present.
                1 -> it_name = composite.decodeStringElement(descriptor, 1)
                2 -> it_price = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), it_price)
                3 -> it_quantity = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), it_quantity)
                4 -> it_picture_url = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), it_picture_url)
                5 -> it_custom_ref = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), it_custom_ref)
                6 -> it_cat_id = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), it_cat_id)
                // The unchecked cast relies on slot 7 holding the List<Param> serializer, which is
                // decoded in nullable form.
                7 -> it_params = composite.decodeNullableSerializableElement(descriptor, 7, childSerializers0[7].value as KSerializer<List<ItemResponse.Param>>, it_params)
                8 -> it_thumbnail_overlay_text = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), it_thumbnail_overlay_text)

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Absent fields are passed explicitly as null, so constructor defaults for them do not
        // apply. For example, {"name":"Lamp","quantity":2} yields name "Lamp", quantity 2 and
        // every other field null, and input without "name" throws MissingFieldException.
        return ItemResponse.SummaryResponse(
            id = it_id,
            name = it_name ?: throw MissingFieldException("name", descriptor.serialName),
            price = it_price,
            quantity = it_quantity,
            pictureUrl = it_picture_url,
            customRef = it_custom_ref,
            catId = it_cat_id,
            params = it_params,
            thumbnailOverlayText = it_thumbnail_overlay_text
        )
    }

    /**
     * writeSelf writes the fields between beginStructure and endStructure with this same
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: ItemResponse.SummaryResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        ItemResponse.SummaryResponse.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
