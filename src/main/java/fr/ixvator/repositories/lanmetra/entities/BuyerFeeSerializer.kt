/*
 * Converts PricesItemsV6.BuyerFee to and from kotlinx.serialization formats, with amount,
 * initial_price and discount_amount all carried as Price values through PriceSerializer. The
 * descriptor fixes each element's name and index, childSerializers lists one serializer per index
 * in that same order, and deserialize maps each index back to a local variable. deserialize takes
 * elements in whatever order the decoder reports them, records the ones it saw in a bit mask, and
 * hands the mask and values to the BuyerFee constructor. serialize opens a structure and leaves
 * the writing of each property to the class's write$Self.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object BuyerFeeSerializer : GeneratedSerializer<PricesItemsV6.BuyerFee> {
    /**
     * Names are added in index order 0 to 2, and the count 3 must match the number of addElement
     * calls. Only amount is added as non-optional; initial_price and discount_amount may be left
     * out of the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PricesItemsV6.BuyerFee", BuyerFeeSerializer, 3).apply {
        addElement("amount", false)
        addElement("initial_price", true)
        addElement("discount_amount", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    /**
     * This follows the descriptor's order. amount is a plain Price, while the other two wrap
     * PriceSerializer in nullable so that an explicit null can be read or written.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        PriceSerializer, PriceSerializer.nullable, PriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PricesItemsV6.BuyerFee{
        // bit i is set once element i has been decoded
        var bitMask : Int = 0
        var amount : Price? = null
        var initialPrice : Price? = null
        var discountAmount : Price? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                DECODE_DONE -> break@loop
                
                0 -> {
                    // The current value is passed back in, so a key that appears twice is decoded
                    // again and only sets the same bit.
                    amount = input.decodeSerializableElement(descriptor, 0, PriceSerializer, amount)
                    bitMask = bitMask or (1 shl 0)
                }
                
                1 -> {
                    initialPrice = input.decodeNullableSerializableElement(descriptor, 1, PriceSerializer, initialPrice)
                    bitMask = bitMask or (1 shl 1)
                }
                
                2 -> {
                    discountAmount = input.decodeNullableSerializableElement(descriptor, 2, PriceSerializer, discountAmount)
                    bitMask = bitMask or (1 shl 2)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only amount and discount_amount ends with bitMask 0b101, which is
        // 5, and initialPrice still null.
        return PricesItemsV6.BuyerFee(bitMask, amount, initialPrice, discountAmount, null)
    }

    override fun serialize(encoder: Encoder, value: PricesItemsV6.BuyerFee){
        val output = encoder.beginStructure(descriptor)
        PricesItemsV6.BuyerFee.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
