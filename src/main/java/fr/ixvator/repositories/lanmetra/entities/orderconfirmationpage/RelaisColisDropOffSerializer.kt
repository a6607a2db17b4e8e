/*
 * Converts OrderConfirmationPageResponse.RelaisColisDropOff, an object holding a single optional
 * pickup_address, to and from kotlinx.serialization formats. The nested address is decoded and
 * encoded through PickupAddressSerializer. OrderConfirmationPageResponseSerializer uses this
 * serializer for its relais_colis_dropoff element. deserialize sets bit 0 of the mask when the
 * address key appears. serialize wraps write$Self in beginStructure and endStructure.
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
object RelaisColisDropOffSerializer : GeneratedSerializer<OrderConfirmationPageResponse.RelaisColisDropOff> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.RelaisColisDropOff", this, 1).apply {
        // This is the single element and it is optional, so an empty relais_colis_dropoff object
        // decodes to an instance with no address.
        addElement("pickup_address", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    /**
     * Wrapped in nullable so that pickup_address may be sent as null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        PickupAddressSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): OrderConfirmationPageResponse.RelaisColisDropOff{
        // bit 0 is set once the pickup address has been decoded
        var bitMask : Int = 0
        var pickupAddress : OrderConfirmationPageResponse.PickupAddress? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                DECODE_DONE -> break@loop
                
                0 -> {
                    // A null here leaves pickupAddress null, and toPickupDelivery then throws if
                    // relais_colis_dropoff is the chosen method.
                    pickupAddress = input.decodeNullableSerializableElement(descriptor, 0, PickupAddressSerializer, pickupAddress)
                    bitMask = bitMask or (1 shl 0)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // bitMask ends as 0 or 1 depending only on whether pickup_address was present.
        return OrderConfirmationPageResponse.RelaisColisDropOff(bitMask, pickupAddress, null)
    }

    override fun serialize(encoder: Encoder, value: OrderConfirmationPageResponse.RelaisColisDropOff){
        val output = encoder.beginStructure(descriptor)
        OrderConfirmationPageResponse.RelaisColisDropOff.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
