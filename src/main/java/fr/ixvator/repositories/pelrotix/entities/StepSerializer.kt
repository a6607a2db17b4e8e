/*
 * Reads and writes a Step as a two-element structure of required label and status strings.
 * Decoding reads each string through the structure decoder, marks it in a bit mask and passes
 * values and mask to the class constructor. Encoding wraps the class's field writer in a
 * structure.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Step
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object StepSerializer : GeneratedSerializer<Step> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Step", this, 2).apply {
            // Both elements are required (false). A key missing from the input leaves its bit
            // unset rather than failing inside the loop.
            addElement("label", false)
            addElement("status", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Plain string serializers, not nullable, matching the required elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Step {
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        // Both start as null only as placeholders. decodeStringElement never yields null, so a
        // null after the loop means the key was absent.
        var input_label: String? = null
        var input_status: String? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            // Elements can arrive in either order; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    input_label = decoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    input_status = decoder.decodeStringElement(descriptor, 1)
                    // Input holding only label ends with seenMask 1 and a null status. Both keys
                    // present give 3.
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(input)
            }
        }
        decoder.endStructure(descriptor)
        // The serialization constructor checks the mask for missing required elements
        return Step(seenMask, input_label, input_status, null)
    }

    override fun serialize(encoder: Encoder, value: Step) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // The class writes its two elements into the structure opened here.
        Step.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
