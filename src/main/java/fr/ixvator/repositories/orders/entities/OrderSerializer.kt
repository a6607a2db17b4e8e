/*
 * Handles one order from an orders listing, with seven required elements: id, created_at, price,
 * item, buyer, step and shipping_method. id and price are read directly as Longs. The other five
 * go to their own serializers, including BuyerSerializer from this package and a ZonedDateTime
 * serializer for the timestamp. deserialize gathers each element into a local variable and a bit
 * mask, then builds the Order from both. childSerializers, the descriptor and the when branches
 * all depend on the same index order.
 */
package fr.ixvator.repositories.orders.entities

import orders.serializers.ItemResponseSerializer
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
import shippingserialization.ShippingMethodSerializer
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OrderSerializer : GeneratedSerializer<OrdersResponse.Order> {
    /**
     * All seven elements are marked required, and elementsCount = 7 must match the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.orders.entities.OrdersResponse.Order",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        addElement("id", isOptional = false)
        addElement("created_at", isOptional = false)
        addElement("price", isOptional = false)
        addElement("item", isOptional = false)
        addElement("buyer", isOptional = false)
        addElement("step", isOptional = false)
        addElement("shipping_method", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position n here is the serializer for element n. Price at index 2 uses the same Long
     * serializer as id at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            ZonedDateTimeSerializer,
            Long.serializer(),
            ItemResponseSerializer,
            BuyerSerializer,
            StepResponseSerializer,
            ShippingMethodSerializer
        )
    }

    override fun deserialize(decoder: Decoder): OrdersResponse.Order {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var fieldsSet: Int = 0
        // Long fields start at 0L and object fields at null. An element absent from the input
        // keeps that default, and its bit stays clear.
        var field1: Long = 0L
        var field2: ZonedDateTime? = null
        var field3: Long = 0L
        var field4: ItemResponse? = null
        var field5: OrdersResponse.Order.Buyer? = null
        var field6: StepResponse? = null
        var field7: ShippingMethod? = null

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                 -1 -> decoding = false
                 0 -> {
                    // decodeLongElement reads the number directly, without a child serializer.
                    field1 = composite.decodeLongElement(
                        index = 0,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 1
                }
                 1 -> {
                    // Nested elements go through decodeSerializableElement along with the value
                    // read so far, so a child serializer gets the earlier value if the key
                    // repeats.
                    field2 = composite.decodeSerializableElement(
                        deserializer = ZonedDateTimeSerializer,
                        index = 1,
                        previousValue = field2,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 2
                }
                 2 -> {
                    field3 = composite.decodeLongElement(
                        index = 2,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 4
                }
                 3 -> {
                    field4 = composite.decodeSerializableElement(
                        deserializer = ItemResponseSerializer,
                        index = 3,
                        previousValue = field4,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 8
                }
                 4 -> {
                    field5 = composite.decodeSerializableElement(
                        deserializer = BuyerSerializer,
                        index = 4,
                        previousValue = field5,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 16
                }
                 5 -> {
                    field6 = composite.decodeSerializableElement(
                        deserializer = StepResponseSerializer,
                        index = 5,
                        previousValue = field6,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 32
                }
                 6 -> {
                    field7 = composite.decodeSerializableElement(
                        deserializer = ShippingMethodSerializer,
                        index = 6,
                        previousValue = field7,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // A complete order gives the mask 1+2+4+8+16+32+64 = 127. An order without shipping_method
        // gives 63, and field7 stays null. The mask goes first in the constructor call and null
        // goes last.
        return OrdersResponse.Order(
            fieldsSet,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7,
            null
        )
    }

    /**
     * This method only opens and closes the structure; Order's write$Self writes the element
     * values using this descriptor.
     */
    override fun serialize(encoder: Encoder, value: OrdersResponse.Order) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        OrdersResponse.Order.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
