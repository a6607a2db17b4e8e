/*
 * Handles the reason attached to an order details step action, made of two required strings, code
 * and label. deserialize reads the two strings by index in any order and tracks which ones arrived
 * in a two-bit mask. It then builds a Reason from the mask and the values. serialize brackets
 * Reason's write$Self with beginStructure and endStructure.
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
object ReasonSerializer : GeneratedSerializer<OrderDetailsResponse.StepAction.Reason> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.orders.entities.OrderDetailsResponse.StepAction.Reason",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("code", isOptional = false)
        addElement("label", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Both elements use the plain, non-nullable String serializer, with code first and label
     * second.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.StepAction.Reason {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var fieldsSet: Int = 0
        // Both start as null and stay null for any key missing from the input, because the loop
        // does not check required elements itself.
        var field1: String? = null
        var field2: String? = null

        var decoding = true
        while (decoding) {
            // Keys may arrive in either order. Label before code produces index 1 and then 0, and
            // the loop keeps going until it gets -1 (CompositeDecoder.DECODE_DONE).
            when (val index = composite.decodeElementIndex(descriptor)) {
                 -1 -> decoding = false
                 0 -> {
                    field1 = composite.decodeStringElement(
                        index = 0,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 1
                }
                 1 -> {
                    field2 = composite.decodeStringElement(
                        index = 1,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // With both elements present the mask is 3. With only label it is 2, and code is null.
        return OrderDetailsResponse.StepAction.Reason(
            fieldsSet,
            field1,
            field2,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.StepAction.Reason) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        OrderDetailsResponse.StepAction.Reason.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
