/*
 * Encodes and decodes NavigateToSubStep as a structure with one required element, subStep, at
 * index 0. Both directions, and childSerializers, take that element's serializer from the first
 * entry of NavigateToSubStep.childSerializers. Decoding reads element indexes until the structure
 * ends, records each decoded element in a bit mask, and fails if subStep never appeared.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.domains.obvenex.models.navigation

import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent.NavigateToSubStep
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object NavigateToSubStepSerializer : GeneratedSerializer<NavigateToSubStep> {
    /**
     * The element count of 1 must match the single addElement call below, and index 0 is the index
     * that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.domains.obvenex.models.navigation.NavigationEvent.NavigateToSubStep",
        this,
        1
    ).apply {
        // Passing false marks subStep as not optional, so the descriptor reports it as required.
        addElement("subStep", false)
    }

    override fun serialize(encoder: Encoder, value: NavigateToSubStep) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                NavigateToSubStep.childSerializers[0].value as KSerializer<SubStep>,
                value.subStep
            )
        }
    }

    override fun deserialize(decoder: Decoder): NavigateToSubStep {
        var input: Int
        var subStep: SubStep? = null
        // Bit 0 is set once subStep has been decoded, and it is checked after the loop to detect a
        // missing required field.
        var bitMask0 = 0
        decoder.decodeStructure(descriptor) {
            // The index is read once before the loop and again at the end of each pass; -1
            // (DECODE_DONE) ends the structure, and any index other than 0 is rejected as unknown.
            input = decodeElementIndex(descriptor)
            main@ while (true) {
                when (input) {
                    -1 -> break@main
                    0 -> {
                        // The previous value is passed in, so if subStep appears twice, the second
                        // decode receives the first result.
                        subStep = decodeSerializableElement(
                            descriptor,
                            0,
                            NavigateToSubStep.childSerializers[0].value as KSerializer<SubStep>,
                            subStep
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    else -> throw UnknownFieldException(input)
                }
                input = decodeElementIndex(descriptor)
            }
        }

        // "subStep" is a required element
        if ((bitMask0 and 1) != 1) {
            // For example, empty input leaves bitMask0 = 0, and 0 and 1 = 0, which is not 1, so
            // this throws a MissingFieldException for subStep.
            throwMissingFieldException(bitMask0, 1, descriptor)
        }

        // The cast cannot fail on null here, because the bit check above proves that subStep was
        // assigned.
        return NavigateToSubStep(
            subStep = subStep as SubStep
        )
    }

    /**
     * Returns the same element serializer used above, listed in element index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NavigateToSubStep.childSerializers[0].value as KSerializer<*>
        )
    }
}
