/*
 * Serializes GoToPayment as an order id string plus an optional backingStep Step, the latter using
 * slot 1 of the class's $childSerializers array. deserialize accepts the two elements in any order
 * and records each one read as bit 1 shl index in a mask. It then passes the mask and the nullable
 * values to the class's mask-taking constructor. serialize delegates field writing to
 * write$Self$ObveNex inside an encodeStructure block.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object GoToPaymentSerializer : GeneratedSerializer<Action.ExternalNavAction.GoToPayment> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("goToPayment") {
            element("orderId", String.serializer().descriptor)
            element(
                elementName = "backingStep",
                descriptor = Action.ExternalNavAction.GoToPayment.`$childSerializers`[1].value.descriptor,
                isOptional = true
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Action.ExternalNavAction.GoToPayment.`$childSerializers`
        // Slot 0 of the shared array is skipped; orderId uses the built-in String serializer,
        // matching the descriptor's first element.
        return arrayOf(String.serializer(), childSerializers[1].value)
    }

    override fun deserialize(decoder: Decoder): Action.ExternalNavAction.GoToPayment {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = Action.ExternalNavAction.GoToPayment.`$childSerializers`
            // Bit mask of the elements read; the constructor checks required ones and applies defaults
            var seen = 0
            var orderId: String? = null
            var backingStep: Step? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        orderId = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        // The cast is needed because the array entry is a KSerializer<*>. Bit 2
                        // marks that backingStep came from the input.
                        backingStep = decodeSerializableElement(descriptor, index, childSerializers[1].value, backingStep) as Step?
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // With just orderId present, seen is 1 and backingStep is still null at this call.
            Action.ExternalNavAction.GoToPayment(
                seen,
                orderId,
                backingStep,
                null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Action.ExternalNavAction.GoToPayment) {
        encoder.encodeStructure(descriptor) {
            Action.ExternalNavAction.GoToPayment.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
