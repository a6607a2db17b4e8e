/*
 * Reads and writes OrderDetailsResponse.Buyer as three elements: two required strings and an
 * optional, nullable billing address decoded through BillingAddressSerializer. Decoding uses the
 * same index loop and presence mask as the other serializers here. Writing delegates to Buyer's
 * write$Self$OrdersRepository between beginStructure and endStructure.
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
public object BuyerSerializer2 : GeneratedSerializer<OrderDetailsResponse.Buyer> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.Buyer",
            BuyerSerializer2, 3).apply {
            addElement("pseudo", false)
            addElement("profile_picture_url", false)
            addElement("billing_address", true)
        }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.Buyer {
        val composite = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seen = 0
        var pseudo: String? = null
        var profilePictureUrl: String? = null
        var billingAddress: OrderDetailsResponse.BillingAddress? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    pseudo = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    profilePictureUrl = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // BillingAddressSerializer reads the nested address, so any error inside it,
                    // such as an unknown key, comes out of this call. A null value leaves
                    // billingAddress null but still sets bit 2.
                    billingAddress = composite.decodeNullableSerializableElement(descriptor, 2, BillingAddressSerializer, billingAddress)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If only pseudo and profile_picture_url are present, seen is 3; with billing_address as
        // well it is 7.
        return OrderDetailsResponse.Buyer(seen, pseudo, profilePictureUrl, billingAddress, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.Buyer) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.Buyer.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), BillingAddressSerializer.nullable)
}
