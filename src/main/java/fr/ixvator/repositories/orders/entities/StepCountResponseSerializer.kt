/*
 * Handles the per-status breakdown inside an orders count response: three optional integer
 * counters named available, reserved and return-requested. OrdersCountResponseSerializer calls it
 * for by_status. deserialize reads whichever counters are present into Int locals and a three-bit
 * mask, then builds the breakdown from both. serialize wraps its write$Self in a structure.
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
object StepCountResponseSerializer : GeneratedSerializer<OrdersCountResponse.StepCountResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.orders.entities.OrdersCountResponse.StepCountResponse",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("available", isOptional = true)
        addElement("reserved", isOptional = true)
        // All three elements are optional. The third name uses a hyphen where other keys in this
        // package use underscores, and it must match the input key exactly.
        addElement("return-requested", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each counter uses the non-nullable Int serializer, in the order available, reserved,
        // return-requested.
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): OrdersCountResponse.StepCountResponse {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var fieldsSet: Int = 0
        // Counters default to 0, so an absent counter and a counter sent as 0 give the same value.
        // Only the mask bit tells them apart.
        var field1: Int = 0
        var field2: Int = 0
        var field3: Int = 0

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
                    field2 = composite.decodeIntElement(
                        index = 1,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 2
                }
                 2 -> {
                    field3 = composite.decodeIntElement(
                        index = 2,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // For input with only reserved and return-requested, the mask is 2 or 4 = 6, and available
        // stays 0. With all three counters present the mask is 7.
        return OrdersCountResponse.StepCountResponse(
            fieldsSet,
            field1,
            field2,
            field3,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OrdersCountResponse.StepCountResponse) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        OrdersCountResponse.StepCountResponse.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
