/*
 * Converts OrderConfirmationPageResponse to and from kotlinx.serialization formats. It holds an
 * optional delivery_method string and three optional carrier blocks, each decoded by its own
 * serializer: Shop2ShopSerializer, MondialRelaySerializer and RelaisColisDropOffSerializer.
 * deserialize fills whichever elements appear, in any order, and records them in a bit mask passed
 * to the constructor. Picking the block that matches delivery_method is not done here;
 * toPickupDelivery does that after decoding. serialize brackets write$Self between beginStructure
 * and endStructure.
 */
package fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage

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

@OptIn(InternalSerializationApi::class)
object OrderConfirmationPageResponseSerializer : GeneratedSerializer<OrderConfirmationPageResponse> {
    /**
     * All four elements are optional. The names shop2shop, mondial_relay and relais_colis_dropoff
     * are also the delivery_method values that toPickupDelivery switches on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse", this, 4).apply {
        addElement("delivery_method", true)
        addElement("shop2shop", true)
        addElement("mondial_relay", true)
        addElement("relais_colis_dropoff", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    /**
     * The index order is delivery_method, shop2shop, mondial_relay, relais_colis_dropoff, and it
     * must match both the descriptor and the when branches below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable, Shop2ShopSerializer.nullable, MondialRelaySerializer.nullable, RelaisColisDropOffSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): OrderConfirmationPageResponse{
        // bit i is set once element i has been decoded
        var bitMask : Int = 0
        var deliveryMethod : String? = null
        var shop2shop : OrderConfirmationPageResponse.Shop2Shop? = null
        var mondialRelay : OrderConfirmationPageResponse.MondialRelay? = null
        var relaisColisDropOff : OrderConfirmationPageResponse.RelaisColisDropOff? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                DECODE_DONE -> break@loop
                
                0 -> {
                    // The value is kept as a raw string with no check against known methods; an
                    // unrecognised one only shows up later as a null deliveryMethod in
                    // toPickupDelivery.
                    deliveryMethod = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), deliveryMethod)
                    bitMask = bitMask or (1 shl 0)
                }
                
                1 -> {
                    // Nothing here stops several carrier blocks from appearing together, or
                    // requires the block named by delivery_method to be present.
                    shop2shop = input.decodeNullableSerializableElement(descriptor, 1, Shop2ShopSerializer, shop2shop)
                    bitMask = bitMask or (1 shl 1)
                }
                
                2 -> {
                    mondialRelay = input.decodeNullableSerializableElement(descriptor, 2, MondialRelaySerializer, mondialRelay)
                    bitMask = bitMask or (1 shl 2)
                }
                
                3 -> {
                    relaisColisDropOff = input.decodeNullableSerializableElement(descriptor, 3, RelaisColisDropOffSerializer, relaisColisDropOff)
                    bitMask = bitMask or (1 shl 3)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: delivery_method plus mondial_relay gives bitMask 1 + 4 = 5, with shop2shop and
        // relaisColisDropOff null.
        return OrderConfirmationPageResponse(bitMask, deliveryMethod, shop2shop, mondialRelay, relaisColisDropOff, null)
    }

    override fun serialize(encoder: Encoder, value: OrderConfirmationPageResponse){
        val output = encoder.beginStructure(descriptor)
        OrderConfirmationPageResponse.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
