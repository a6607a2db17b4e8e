/*
 * Converts OrderConfirmationPageResponse.PickupAddress to and from kotlinx.serialization formats
 * as five optional, nullable strings: street, complement, zipcode, city and country code.
 * MondialRelaySerializer and RelaisColisDropOffSerializer use it for their pickup_address element.
 * deserialize accepts any subset of the five, in any order, and records which appeared in a bit
 * mask. Completeness is enforced only later, when toDeliveryAddress requires every field but
 * complement. serialize brackets write$Self between beginStructure and endStructure.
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
object PickupAddressSerializer : GeneratedSerializer<OrderConfirmationPageResponse.PickupAddress> {
    /**
     * Every element is optional, so a partial address decodes without error here. The count 5 must
     * match the number of addElement calls and the five branches in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.PickupAddress", this, 5).apply {
        addElement("street", true)
        addElement("complement", true)
        addElement("zipcode", true)
        addElement("city", true)
        addElement("country_isocode", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    /**
     * One nullable String serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): OrderConfirmationPageResponse.PickupAddress{
        // bit i is set once element i has been decoded
        var bitMask : Int = 0
        var street : String? = null
        var complement : String? = null
        var zipcode : String? = null
        var city : String? = null
        var countryIsocode : String? = null
        val input = decoder.beginStructure(descriptor)
        loop@while (true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                DECODE_DONE -> break@loop
                
                0 -> {
                    // Passing the current street back in means a repeated street key is decoded
                    // again and sets the same bit.
                    street = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), street)
                    bitMask = bitMask or (1 shl 0)
                }
                
                1 -> {
                    // complement is the one field toDeliveryAddress leaves nullable, so its
                    // absence never causes a failure downstream.
                    complement = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), complement)
                    bitMask = bitMask or (1 shl 1)
                }
                
                2 -> {
                    zipcode = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), zipcode)
                    bitMask = bitMask or (1 shl 2)
                }
                
                3 -> {
                    city = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), city)
                    bitMask = bitMask or (1 shl 3)
                }
                
                4 -> {
                    countryIsocode = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), countryIsocode)
                    // Bit 4 is the highest used, so an address with all five keys gives bitMask
                    // 31.
                    bitMask = bitMask or (1 shl 4)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: street, zipcode and city present give 1 + 4 + 8 = 13, and toDeliveryAddress
        // would then throw because countryIsocode is null.
        return OrderConfirmationPageResponse.PickupAddress(bitMask, street, complement, zipcode, city, countryIsocode, null)
    }

    override fun serialize(encoder: Encoder, value: OrderConfirmationPageResponse.PickupAddress){
        val output = encoder.beginStructure(descriptor)
        OrderConfirmationPageResponse.PickupAddress.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
