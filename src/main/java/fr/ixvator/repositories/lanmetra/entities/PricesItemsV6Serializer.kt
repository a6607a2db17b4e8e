/*
 * Converts PricesItemsV6 to and from a structure of seven keys. Nested values go to
 * ItemSerializer2, BuyerFeeSerializer, ShippingCostSerializer, PriceSerializer,
 * PromotionSerializer and WarrantyCostSerializer. deserialize fills one nullable local per
 * descriptor index until the decoder reports -1, closes the structure, and then builds the object.
 * serialize places the class's write$Self between beginStructure and endStructure. Only warranty
 * is optional. The index order in the descriptor, the when branches and childSerializers must
 * match.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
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
import serializers3.PriceSerializer

/**
 * Serializer for [PricesItemsV6].
 */
@OptIn(InternalSerializationApi::class)
public object PricesItemsV6Serializer: GeneratedSerializer<PricesItemsV6> {
    /**
     * total is typed as fr.ixvator.core.Price and goes through PriceSerializer from serializers3,
     * unlike item, buyer_fee, shipping_cost and promotion, which are nested PricesItemsV6 types.
     */
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PricesItemsV6",
        PricesItemsV6Serializer, 7).apply{
          addElement("item", false)
          addElement("buyer_fee", false)
          addElement("shipping_cost", false)
          addElement("total", false)
          addElement("promotion", false)
          addElement("warranty", true)
          addElement("pricing_token", false)
      }

    public override fun deserialize(decoder: Decoder): PricesItemsV6 {
        var tmp0: PricesItemsV6.Item? = null
        var tmp1: PricesItemsV6.BuyerFee? = null
        var tmp2: PricesItemsV6.ShippingCost? = null
        var tmp3: Price? = null
        var tmp4: PricesItemsV6.Promotion? = null
        var tmp5: PricesItemsV6.WarrantyCost? = null
        var tmp6: String? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeSerializableElement(descriptor, 0, ItemSerializer2, tmp0)
                1 -> tmp1 = input.decodeSerializableElement(descriptor, 1, BuyerFeeSerializer, tmp1)
                2 -> tmp2 = input.decodeSerializableElement(descriptor, 2, ShippingCostSerializer, tmp2)
                3 -> tmp3 = input.decodeSerializableElement(descriptor, 3, PriceSerializer, tmp3)
                4 -> tmp4 = input.decodeSerializableElement(descriptor, 4, PromotionSerializer, tmp4)
                // warranty is the only element read with the nullable decode, so an explicit null
                // value or an absent key both leave tmp5 null.
                5 -> tmp5 = input.decodeNullableSerializableElement(descriptor, 5, WarrantyCostSerializer, tmp5)
                6 -> tmp6 = input.decodeStringElement(descriptor, 6)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Every key except warranty is asserted with !!. An input missing any of them, for example
        // pricing_token, throws NullPointerException, but only after the whole structure has been
        // read and closed.
        return PricesItemsV6(tmp0!!, tmp1!!, tmp2!!, tmp3!!, tmp4!!, tmp5, tmp6!!)
    }
    public override fun serialize(encoder: Encoder, value: PricesItemsV6) {
        var e = encoder.beginStructure(descriptor)
        PricesItemsV6.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // The warranty entry is wrapped as nullable to match its optional, nullable element at
        // index 5; every other entry is used as is.
        return arrayOf(ItemSerializer2,
          BuyerFeeSerializer,
          ShippingCostSerializer,
          PriceSerializer,
          PromotionSerializer,
          WarrantyCostSerializer.nullable,
          String.serializer())
    }
}
