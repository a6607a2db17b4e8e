/*
 * Converts a SubItem to and from a structured encoding with five elements: id, type, amount,
 * initial_price and discount_amount. The descriptor fixes each element's name and index, and
 * childSerializers lists the serializer for each index in the same order. deserialize reads
 * elements in whatever order the decoder yields them and records each index it sees in a bit mask.
 * That mask is passed with the values to the SubItem constructor. serialize hands the writing of
 * fields to SubItem, between beginStructure and endStructure.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import fr.ixvator.repositories.lanmetra.entities.PricesItemsV6.Item.SubItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.PriceSerializer

object SubItemSerializer : GeneratedSerializer<SubItem> {
    /**
     * Element order sets the indices 0 to 4 that deserialize matches on; the true flag marks
     * initial_price and discount_amount as optional, while the other three are declared required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PricesItemsV6.Item.SubItem", this, 5).apply {
            addElement("id", false)
            addElement("type", false)
            addElement("amount", false)
            addElement("initial_price", true)
            addElement("discount_amount", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Entries must follow the descriptor's index order; the last two are nullable, so an explicit
     * null is accepted for the optional prices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        PriceSerializer,
        PriceSerializer.nullable,
        PriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): SubItem {
        val pattern = descriptor
        val composite = decoder.beginStructure(pattern)
        // Stays true until decodeElementIndex returns -1, meaning no elements are left.
        var flag = true
        // Bit mask of elements read: 1 is id, 2 is type, 4 is amount, 8 is initial_price and 16 is
        // discount_amount. For input holding only id, type and amount, it ends as 1|2|4 = 7.
        var allnull = 0
        var id: String? = null
        var type: String? = null
        var amount: Price? = null
        var initialPrice: Price? = null
        var discountAmount: Price? = null

        while (flag) {
            when (val element = composite.decodeElementIndex(pattern)) {
                0 -> {
                    id = composite.decodeStringElement(
                        pattern,
                        0
                    )
                    allnull = allnull or 1
                }

                1 -> {
                    type = composite.decodeStringElement(
                        pattern,
                        1
                    )
                    allnull = allnull or 2
                }

                2 -> {
                    amount = composite.decodeSerializableElement(
                        pattern,
                        2,
                        PriceSerializer, amount
                    )
                    allnull = allnull or 4
                }

                3 -> {
                    initialPrice = composite.decodeNullableSerializableElement(
                        pattern,
                        3,
                        PriceSerializer, initialPrice
                    )
                    allnull = allnull or 8
                }

                4 -> {
                    discountAmount = composite.decodeNullableSerializableElement(
                        pattern,
                        4,
                        PriceSerializer, discountAmount
                    )
                    allnull = allnull or 16
                }

                -1 -> flag = false
                else -> throw UnknownFieldException(element)
            }
        }

        // Ends the structure only after the loop has consumed every element.
        composite.endStructure(pattern)
        // Fields never read are still null here; allnull goes first so the constructor receives
        // which elements were present alongside their values.
        return SubItem(allnull, id, type, amount, initialPrice, discountAmount, null)
    }

    override fun serialize(encoder: Encoder, value: SubItem) {
        val pattern = descriptor
        val composite = encoder.beginStructure(pattern)
        // SubItem writes its own fields into the same composite encoder and descriptor.
        SubItem.`write$Self$LanmeTraRepository_release`(value, composite, pattern)
        composite.endStructure(pattern)
    }
}
