/*
 * Converts OrderConfirmationPageResponse.DeliveryAddress to and from kotlinx.serialization formats
 * as seven optional, nullable strings: a first and last name, street, complement, zipcode, city
 * and country code. The descriptor's element order, the nullable string serializers in
 * childSerializers and the index branches in deserialize must all line up one to one. deserialize
 * loops until DECODE_DONE, storing each reported element and setting its bit. It then passes the
 * mask and all seven values to the constructor. serialize opens a structure, lets write$Self emit
 * the properties, and closes it.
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
object DeliveryAddressSerializer : GeneratedSerializer<OrderConfirmationPageResponse.DeliveryAddress> {
    /**
     * All seven elements are marked optional, so an object missing any or all of them still
     * decodes. The count 7 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.DeliveryAddress", this, 7).apply {
        addElement("first_name", true)
        addElement("last_name", true)
        addElement("street", true)
        addElement("complement", true)
        addElement("zipcode", true)
        addElement("city", true)
        addElement("country_isocode", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>>{ return emptyArray() }
    
    /**
     * One nullable String serializer per element, in descriptor order, because every field is
     * String? and may be null on the wire.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable
    )

    /**
     * Since no element is required, an empty object yields an instance with bitMask 0 and all
     * seven fields null.
     */
    override fun deserialize(decoder: Decoder): OrderConfirmationPageResponse.DeliveryAddress{
        // bit i is set once element i has been decoded
        var bitMask : Int = 0
        var firstName : String? = null
        var lastName : String? = null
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
                    // decodeNullableSerializableElement accepts a JSON-style null as well as a
                    // string. Either way bit 0 is set, so a null that is present is recorded
                    // differently from a missing key.
                    firstName = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstName)
                    bitMask = bitMask or (1 shl 0)
                }
                
                1 -> {
                    lastName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastName)
                    bitMask = bitMask or (1 shl 1)
                }
                
                2 -> {
                    street = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), street)
                    bitMask = bitMask or (1 shl 2)
                }
                
                3 -> {
                    complement = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), complement)
                    bitMask = bitMask or (1 shl 3)
                }
                
                4 -> {
                    zipcode = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), zipcode)
                    bitMask = bitMask or (1 shl 4)
                }
                
                5 -> {
                    city = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), city)
                    bitMask = bitMask or (1 shl 5)
                }
                
                6 -> {
                    countryIsocode = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), countryIsocode)
                    // Bit 6 is the highest used, so a fully populated address gives bitMask 127.
                    bitMask = bitMask or (1 shl 6)
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: first_name, city and country_isocode present give 1 + 32 + 64 = 97, with the
        // other four fields null.
        return OrderConfirmationPageResponse.DeliveryAddress(bitMask, firstName, lastName, street, complement, zipcode, city, countryIsocode, null)
    }

    override fun serialize(encoder: Encoder, value: OrderConfirmationPageResponse.DeliveryAddress){
        val output = encoder.beginStructure(descriptor)
        OrderConfirmationPageResponse.DeliveryAddress.`write$Self`(value, output, descriptor)
        // endStructure must follow write$Self so the encoder can close the structure that
        // beginStructure opened.
        output.endStructure(descriptor)
    }
}
