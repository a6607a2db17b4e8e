/*
 * Converts OrderConfirmationPageResponse.MondialRelay, an object holding a single optional
 * pickup_address, to and from kotlinx.serialization formats. The nested address is handed entirely
 * to PickupAddressSerializer. OrderConfirmationPageResponseSerializer uses this serializer for its
 * mondial_relay element. deserialize records in a one-bit mask whether pickup_address appeared.
 * serialize brackets write$Self between beginStructure and endStructure.
 */
package fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage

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

@OptIn(InternalSerializationApi::class)
object MondialRelaySerializer : GeneratedSerializer<OrderConfirmationPageResponse.MondialRelay> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.MondialRelay", this, 1).apply {
        // This is the only element and it is optional, so an empty object is valid input.
        addElement("pickup_address", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    /**
     * PickupAddressSerializer is wrapped in nullable so that pickup_address may be an explicit
     * null as well as an object.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        PickupAddressSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): OrderConfirmationPageResponse.MondialRelay{
        // bit 0 is set once the pickup address has been decoded
        var bitMask : Int = 0
        var pickupAddress : OrderConfirmationPageResponse.PickupAddress? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                DECODE_DONE -> break@loop
                
                0 -> {
                    // The nested object is decoded by PickupAddressSerializer. A null here still
                    // sets bit 0 and leaves pickupAddress null.
                    pickupAddress = input.decodeNullableSerializableElement(descriptor, 0, PickupAddressSerializer, pickupAddress)
                    bitMask = bitMask or (1 shl 0)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // bitMask is 0 when the object is empty and 1 when pickup_address appeared, even as null.
        return OrderConfirmationPageResponse.MondialRelay(bitMask, pickupAddress, null)
    }

    override fun serialize(encoder: Encoder, value: OrderConfirmationPageResponse.MondialRelay){
        val output = encoder.beginStructure(descriptor)
        OrderConfirmationPageResponse.MondialRelay.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
