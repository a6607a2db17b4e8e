/*
 * Reads and writes a TimelineConfig made of a required step count, an optional nullable current
 * step index and a required color status string. The descriptor fixes each element's name, index
 * and optionality. The decode loop, the mask bits and the constructor argument order all follow
 * those indices. Decoding reads elements in input order, records presence as bits and hands the
 * values and mask to the constructor. Encoding lets the class write its own fields inside a
 * structure.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.TimelineConfig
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

object TimelineConfigSerializer : GeneratedSerializer<TimelineConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.TimelineConfig", this, 3).apply {
            // step_count and color_status are required (false); current_step_index between them is
            // optional (true).
            addElement("step_count", false)
            addElement("current_step_index", true)
            addElement("color_status", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Index 1 is the only nullable serializer, matching the only optional element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer().nullable,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): TimelineConfig {
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        // The 0 here is a placeholder, not a default for the data. Input may itself send 0, so
        // whether step_count arrived is known only from bit 1.
        var input_stepCount: Int = 0
        var input_currentStepIndex: Int? = null
        var input_colorStatus: String? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            // Keys are handled in input order; an unknown index throws UnknownFieldException.
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    input_stepCount = decoder.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The index is read as a nullable Int. A JSON null sets bit 2 just like a
                    // number does, so absent and explicit null stay distinguishable.
                    input_currentStepIndex = decoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), input_currentStepIndex)
                    seenMask = seenMask or 2
                }
                2 -> {
                    input_colorStatus = decoder.decodeStringElement(descriptor, 2)
                    // Input with step_count 3 and color_status but no current_step_index ends with
                    // seenMask 1 or 4, which is 5.
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(input)
            }
        }
        // The structure is closed before construction, so both required bits are settled when the
        // mask reaches the constructor.
        decoder.endStructure(descriptor)
        // The serialization constructor checks the mask for missing required elements
        return TimelineConfig(
            seenMask,
            input_stepCount,
            input_currentStepIndex,
            input_colorStatus,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: TimelineConfig) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // The class writes the three elements into the structure opened here.
        TimelineConfig.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
