/*
 * Reads and writes SyveNixResponse.Group.Item by hand with kotlinx.serialization. The descriptor
 * lists seven named elements. deserialize walks the input keys, fills one nullable local per
 * element, records in a bit mask which keys arrived, then passes the mask and the values to the
 * Item constructor. serialize hands field writing to Item.write$Self between beginStructure and
 * endStructure. childSerializers mirrors the descriptor's element order.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import fr.ixvator.core.Price
import kotlinx.serialization.ExperimentalSerializationApi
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
import serializers3.PriceSerializers

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object GroupItemSerializer : GeneratedSerializer<SyveNixResponse.Group.Item> {
    /**
     * The order of elements fixes the index each key decodes to, from "id" at 0 to "price" at 6.
     * The when branches, the mask bits and childSerializers all rely on that same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse.Group.Item",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        // The true flag marks the element optional, so input without this key still decodes, with
        // its local left null and its bit clear.
        addElement("id", true)
        addElement("type", true)
        addElement("surface", true)
        addElement("rooms", true)
        addElement("img", true)
        addElement("location", true)
        addElement("price", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SyveNixResponse.Group.Item {
        val desc = descriptor
        val d = decoder.beginStructure(desc)

        // Bit mask of the elements present in the input
        var seen = 0
        // Each local stays null when its key is absent or carries an explicit null.
        var id: Long? = null
        var type: String? = null
        var surface: String? = null
        var rooms: String? = null
        var img: String? = null
        var location: String? = null
        var price: Price? = null

        var updated = true
        while (updated) {
            // decodeElementIndex returns the descriptor index of the next key, or DECODE_DONE at
            // the end of the object. Keys may arrive in any order.
            when (val idx = d.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> updated = false
                0 -> {
                    id = d.decodeNullableSerializableElement(desc, 0, Long.serializer(), id)
                    // Bit i stands for element i. If only id and price arrive, the mask ends as
                    // 0x1 or 0x40 = 0x41 (65).
                    seen = seen or 1
                }
                1 -> {
                    type = d.decodeNullableSerializableElement(desc, 1, String.serializer(), type)
                    seen = seen or 2
                }
                2 -> {
                    surface = d.decodeNullableSerializableElement(desc, 2, String.serializer(), surface)
                    seen = seen or 4
                }
                3 -> {
                    rooms = d.decodeNullableSerializableElement(desc, 3, String.serializer(), rooms)
                    seen = seen or 0x8
                }
                4 -> {
                    img = d.decodeNullableSerializableElement(desc, 4, String.serializer(), img)
                    seen = seen or 0x10
                }
                5 -> {
                    location = d.decodeNullableSerializableElement(desc, 5, String.serializer(), location)
                    seen = seen or 0x20
                }
                6 -> {
                    // Price goes through PriceSerializers.CentsPriceSerializer, and
                    // childSerializers names the same serializer at index 6.
                    price =
                        d.decodeNullableSerializableElement(desc, 6, PriceSerializers.CentsPriceSerializer, price)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Closes the object so the caller's decoder resumes after it; without this call the
        // decoder would still be positioned inside this object.
        d.endStructure(desc)
        // The mask comes first so the constructor receives which properties arrived along with
        // their values. The last argument is always null here.
        return SyveNixResponse.Group.Item(
            seen,
            id,
            type,
            surface,
            rooms,
            img,
            location,
            price,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: SyveNixResponse.Group.Item) {
        val output = encoder.beginStructure(descriptor)
        // The element writes themselves live in Item.write$Self; this method only opens and closes
        // the structure around that call.
        SyveNixResponse.Group.Item.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Entry i must be the serializer for descriptor element i, so adding or reordering an element
     * means changing the descriptor, this array and deserialize together.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        PriceSerializers.CentsPriceSerializer.nullable,
    )
}
