/*
 * Reads and writes OrderDetailsResponse.PaymentLine from four elements: a required type, a
 * required Long price, an optional nullable Long initial_price and an optional nullable Int
 * discount_rate. The serializer for type comes from entry 0 of PaymentLine's `$childSerializers`
 * array, and both the decoding loop and childSerializers use it. Decoding gathers values and a
 * presence mask in an index loop before building the line. Encoding delegates to
 * write$Self$OrdersRepository.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.DeserializationStrategy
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
public object PaymentLineSerializer : GeneratedSerializer<OrderDetailsResponse.PaymentLine> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.PaymentLine",
            PaymentLineSerializer, 4).apply {
            addElement("type", false)
            addElement("price", false)
            addElement("initial_price", true)
            addElement("discount_rate", true)
        }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.PaymentLine {
        val composite = decoder.beginStructure(descriptor)
        // The array is read once before the loop; only entry 0, the serializer for type, is used.
        val childSerializers = OrderDetailsResponse.PaymentLine.`$childSerializers`
        // bit i is set once element i has been read
        var seen = 0
        var type: OrderDetailsResponse.PaymentLine.Type? = null
        var initialPrice: Long? = null
        var discountRate: Int? = null
        // price is a primitive Long, so it starts at 0 instead of null; if the key is absent, 0 is
        // passed and bit 1 stays clear.
        var price = 0L
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    type = composite.decodeSerializableElement(descriptor, 0,
                        childSerializers[0].value as DeserializationStrategy<OrderDetailsResponse.PaymentLine.Type>, type)
                    seen = seen or 1
                }
                1 -> {
                    // Read with decodeLongElement, which returns a non-null Long, unlike the
                    // nullable initial_price and discount_rate.
                    price = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    initialPrice = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), initialPrice)
                    seen = seen or 4
                }
                3 -> {
                    discountRate = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), discountRate)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With only type and price present, seen is 3; with all four keys it is 0xF = 15.
        return OrderDetailsResponse.PaymentLine(seen, type, price, initialPrice, discountRate, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.PaymentLine) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.PaymentLine.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(OrderDetailsResponse.PaymentLine.`$childSerializers`[0].value, Long.serializer(),
            Long.serializer().nullable, Int.serializer().nullable)
}
