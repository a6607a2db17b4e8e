/*
 * Reads and writes OrderDetailsResponse.BillingAddress with kotlinx.serialization as six named
 * string elements, and only "complement" is optional and nullable. deserialize walks the element
 * indices the decoder reports, keeps each value in a local and sets that element's bit in a mask,
 * then passes the mask and the locals to the constructor. serialize hands the element writes to
 * the type's write$Self$OrdersRepository between beginStructure and endStructure.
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
public object BillingAddressSerializer : GeneratedSerializer<OrderDetailsResponse.BillingAddress> {

    /**
     * Element positions here are the indices matched in deserialize and the order used by
     * childSerializers, so any change to names or order must be made in all three places; only
     * "complement" is registered as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.BillingAddress",
            BillingAddressSerializer, 6).apply {
            addElement("fullname", false)
            addElement("street", false)
            addElement("complement", true)
            addElement("zipcode", false)
            addElement("city", false)
            addElement("country_isocode", false)
        }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.BillingAddress {
        // The decoder expects beginStructure before the element loop and endStructure after it
        // reaches DECODE_DONE; every element read happens between the two.
        val composite = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seen = 0
        var fullname: String? = null
        var street: String? = null
        var complement: String? = null
        var zipcode: String? = null
        var city: String? = null
        var countryIsocode: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // A key that appears twice overwrites the local and sets the same bit again,
                    // so the last value wins.
                    fullname = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    street = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Uses the nullable String serializer, so an explicit null is accepted for
                    // this element and still sets bit 2.
                    complement = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), complement)
                    seen = seen or 4
                }
                3 -> {
                    zipcode = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    city = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    countryIsocode = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With every key except complement present, seen is 1 + 2 + 8 + 16 + 32 = 59; bit 2 stays
        // clear and complement is passed as null.
        return OrderDetailsResponse.BillingAddress(seen, fullname, street, complement, zipcode, city, countryIsocode, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.BillingAddress) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.BillingAddress.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), String.serializer())
}
