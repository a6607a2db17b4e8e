/*
 * Reads and writes OrderDetailsResponse.Parcel.DeliveryAddress as seven named string elements, and
 * only "complement" is optional and nullable. Like BillingAddressSerializer, it decodes by index
 * into locals and a presence mask and builds the object from both. Its layout has separate first
 * and last names, which moves street, complement and every later element up by one index. Writing
 * goes through the type's write$Self$OrdersRepository between beginStructure and endStructure.
 */
package fr.ixvator.repositories.orders.entities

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

@OptIn(InternalSerializationApi::class)
public object DeliveryAddressSerializer : GeneratedSerializer<OrderDetailsResponse.Parcel.DeliveryAddress> {

    /**
     * The seven elements are registered in the order that deserialize matches by index and
     * childSerializers lists by position; only index 3 is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.orders.entities.OrderDetailsResponse.Parcel.DeliveryAddress",
        DeliveryAddressSerializer, 7).apply {
        addElement("firstname", false)
        addElement("lastname", false)
        addElement("street", false)
        addElement("complement", true)
        addElement("zipcode", false)
        addElement("city", false)
        addElement("country_isocode", false)
    }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.Parcel.DeliveryAddress {
        val composite = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seen = 0
        var firstname: String? = null
        var lastname: String? = null
        var street: String? = null
        var complement: String? = null
        var zipcode: String? = null
        var city: String? = null
        var countryIsocode: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // Ends the loop; any index outside 0..6 throws UnknownFieldException instead.
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // A repeated key overwrites the earlier value and sets the same bit again, so
                    // the last occurrence wins.
                    firstname = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lastname = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    street = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Uses the nullable String serializer, so an explicit null is accepted here
                    // and still sets bit 3.
                    complement = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), complement)
                    seen = seen or 0x8
                }
                4 -> {
                    zipcode = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    city = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    countryIsocode = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With all seven keys, seen is 0x7F = 127; without complement it is 127 - 8 = 119 and
        // complement is passed as null.
        return OrderDetailsResponse.Parcel.DeliveryAddress(seen, firstname, lastname, street, complement, zipcode, city,
            countryIsocode, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.Parcel.DeliveryAddress) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.Parcel.DeliveryAddress.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(),
            String.serializer().nullable, String.serializer(), String.serializer(),
            String.serializer())
}
