/*
 * Converts OrderDetailsResponse.StepAction to and from its serialized form by hand, through the
 * GeneratedSerializer contract of kotlinx.serialization. The file-level suppressions give access
 * to internal types such as PluginGeneratedSerialDescriptor. Decoding reads fields in whatever
 * order the decoder reports them and records in a bit mask which ones arrived. It then passes that
 * mask to the StepAction constructor. Encoding hands the field writing to StepAction itself. The
 * descriptor, the decode loop and childSerializers must all use the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object StepActionSerializer : GeneratedSerializer<OrderDetailsResponse.StepAction> {

    /**
     * Three elements: type and link are required, and reasons is optional, so it may be missing
     * from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.orders.entities.OrderDetailsResponse.StepAction",
        this,
        3
    ).apply {
        addElement("type", false)
        addElement("link", false)
        addElement("reasons", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.StepAction {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = OrderDetailsResponse.StepAction.`$childSerializers`
        // Bit mask of the decoded fields: 1 for type, 2 for link, 4 for reasons. Input with type
        // and link but no reasons ends at 1 or 2 = 3.
        var seen = 0
        var type: OrderDetailsResponse.StepAction.Type? = null
        var link: String? = null
        var reasons: List<*>? = null
        var reading = true
        while (reading) {
            // The index follows descriptor order. DECODE_DONE stops the loop once the decoder has
            // no more elements.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The current value of type is passed to the decoder as the previous value,
                    // which matters when the same key appears more than once.
                    type = input.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<OrderDetailsResponse.StepAction.Type>,
                        type
                    )
                    seen = seen or 1
                }
                1 -> {
                    link = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    reasons = input.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as DeserializationStrategy<List<*>>,
                        reasons
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fields never seen are passed as null, and the mask tells StepAction which fields were
        // really present.
        return OrderDetailsResponse.StepAction(seen, type, link, reasons, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = OrderDetailsResponse.StepAction.`$childSerializers`
        // The order must match the descriptor indices. link always uses the plain String
        // serializer, and the other two come from the serializer table of StepAction.
        return arrayOf(
            childSerializers[0].value as KSerializer<*>,
            String.serializer(),
            childSerializers[2].value as KSerializer<*>
        )
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.StepAction) {
        val output = encoder.beginStructure(descriptor)
        // Field writing lives in the write function of StepAction, so this object only opens and
        // closes the structure around it.
        OrderDetailsResponse.StepAction.`write$Self$OrdersRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
