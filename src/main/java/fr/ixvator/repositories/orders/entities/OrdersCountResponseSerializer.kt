/*
 * Reads and writes an orders count response: a required integer count plus an optional by_status
 * breakdown. by_status is decoded through StepCountResponseSerializer, so reading one count
 * response runs that serializer's loop inside this one. deserialize records which elements arrived
 * in a bit mask and passes it to the OrdersCountResponse constructor. serialize leaves field
 * writing to write$Self.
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
object OrdersCountResponseSerializer : GeneratedSerializer<OrdersCountResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.orders.entities.OrdersCountResponse",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("count", isOptional = false)
        addElement("by_status", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 0 uses the built-in Int serializer and index 1 the nested breakdown serializer, in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            StepCountResponseSerializer
        )
    }

    override fun deserialize(decoder: Decoder): OrdersCountResponse {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var fieldsSet: Int = 0
        // Without a count element, field1 stays 0 and bit 0 stays clear, so only the mask shows
        // that no count was read.
        var field1: Int = 0
        // Stays null when by_status is absent from the input.
        var field2: OrdersCountResponse.StepCountResponse? = null

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                 -1 -> decoding = false
                 0 -> {
                    field1 = composite.decodeIntElement(
                        index = 0,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 1
                }
                 1 -> {
                    field2 = composite.decodeSerializableElement(
                        deserializer = StepCountResponseSerializer,
                        index = 1,
                        previousValue = field2,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // Input with only count gives mask 1; input with both count and by_status gives 3. The
        // mask goes first and null last.
        return OrdersCountResponse(
            fieldsSet,
            field1,
            field2,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OrdersCountResponse) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        OrdersCountResponse.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
