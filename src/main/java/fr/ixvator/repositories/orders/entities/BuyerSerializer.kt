/*
 * Reads and writes an order's buyer, a structure with one required string element named pseudo.
 * deserialize loops over element indices until the decoder signals the end and reads pseudo as a
 * plain string. It then passes the one-bit mask and the value to the Buyer constructor. serialize
 * wraps Buyer's write$Self between beginStructure and endStructure.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BuyerSerializer : GeneratedSerializer<OrdersResponse.Order.Buyer> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.orders.entities.OrdersResponse.Order.Buyer",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        // pseudo is the only element, at index 0, and it is marked required.
        addElement("pseudo", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer()
        )
    }

    /**
     * The loop does not itself reject a missing pseudo: field1 stays null and fieldsSet stays 0,
     * and both go to the constructor.
     */
    override fun deserialize(decoder: Decoder): OrdersResponse.Order.Buyer {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Set to 1 once the single element has been read
        var fieldsSet: Int = 0
        var field1: String? = null

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                 -1 -> decoding = false
                 0 -> {
                    // decodeStringElement reads a non-null string. If the key repeats, the later
                    // value replaces the earlier one.
                    field1 = composite.decodeStringElement(
                        index = 0,
                        descriptor = descriptor
                    )
                    fieldsSet = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return OrdersResponse.Order.Buyer(
            fieldsSet,
            field1,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OrdersResponse.Order.Buyer) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        OrdersResponse.Order.Buyer.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
