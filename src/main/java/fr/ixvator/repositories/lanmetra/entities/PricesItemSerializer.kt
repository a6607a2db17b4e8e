/*
 * Converts PricesItemsV6.Item to and from kotlinx.serialization formats. amount, initial_price and
 * discount_amount are Price values, sub_items is a nested list of Items, and discount_rate is a
 * nullable Int. The descriptor, childSerializers and the branches of deserialize must keep the
 * same index for each element. The sub_items serializer is not built here; it is read from the
 * class's `$childSerializers` array of Lazy entries, both when listing child serializers and when
 * decoding. serialize brackets the class's write$Self between beginStructure and endStructure.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object PricesItemSerializer : GeneratedSerializer<PricesItemsV6.Item> {
    /**
     * Five elements in index order. amount is the only one not marked optional, so the other four
     * may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PricesItemsV6.Item", this, 5).apply {
        addElement("amount", false)
        addElement("initial_price", true)
        addElement("discount_amount", true)
        addElement("sub_items", true)
        addElement("discount_rate", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 3 is read from this array. Its Lazy value is cast to a serializer of Any so
        // that nullable can wrap it alongside the other entries.
        val childSerializers: Array<Lazy<KSerializer<*>>> = PricesItemsV6.Item.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            PriceSerializer, PriceSerializer.nullable, PriceSerializer.nullable, (childSerializers[3].value as KSerializer<Any>).nullable, Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): PricesItemsV6.Item{
        // This is read once before the loop, so every sub_items element in this call goes through
        // the same lazily built serializer.
        val childSerializers: Array<Lazy<KSerializer<*>>> = PricesItemsV6.Item.`$childSerializers`
        // bit i is set once element i has been decoded
        var bitMask : Int = 0
        var amount : Price? = null
        var initialPrice : Price? = null
        var discountAmount : Price? = null
        var subItems : List<PricesItemsV6.Item>? = null
        var discountRate : Int? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                DECODE_DONE -> break@loop
                
                0 -> {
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
                
                3 -> {
                    // sub_items is typed as a list of this same Item type, so items can nest to
                    // any depth. The unchecked cast relies on index 3 of `$childSerializers` being
                    // a serializer for List<Item>.
                    subItems = input.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<PricesItemsV6.Item>>, subItems)
                    bitMask = bitMask or (1 shl 3)
                }
                
                4 -> {
                    // An explicit null sets bit 4 and leaves discountRate null. An absent key
                    // leaves both unset, so only the mask tells the two cases apart.
                    discountRate = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), discountRate)
                    bitMask = bitMask or (1 shl 4)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: amount plus sub_items gives bitMask 1 or 8, which is 9.
        return PricesItemsV6.Item(bitMask, amount, initialPrice, discountAmount, subItems, discountRate, null)
    }

    override fun serialize(encoder: Encoder, value: PricesItemsV6.Item){
        val output = encoder.beginStructure(descriptor)
        PricesItemsV6.Item.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
