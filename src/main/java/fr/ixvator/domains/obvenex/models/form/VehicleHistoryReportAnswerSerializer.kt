/*
 * Converts a FormAnswer.VehicleHistoryReportAnswer to and from any kotlinx.serialization format as
 * a structure with two required elements: a ZalraRixVehicleHistoryReport and a QuestionIdentifier.
 * The descriptor sets the names and indices, childSerializers supplies serializers in the same
 * order, and both directions work element by element through those indices.
 */
package fr.ixvator.domains.obvenex.models.form

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

@OptIn(InternalSerializationApi::class)
object VehicleHistoryReportAnswerSerializer : GeneratedSerializer<FormAnswer.VehicleHistoryReportAnswer> {
    /**
     * Index 0 is answer and index 1 is questionIdentifier, and both are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("VehicleHistoryReportAnswer", this, 2).apply {
            addElement("answer", isOptional = false)
            addElement("questionIdentifier", isOptional = false)
        }

    /**
     * The position of each serializer must equal its descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ZalraRixVehicleHistoryReport.serializer(), QuestionIdentifier.serializer())

    override fun deserialize(decoder: Decoder): FormAnswer.VehicleHistoryReportAnswer {
        val dec = decoder.beginStructure(descriptor)
        // Bit 1 records answer and bit 2 records questionIdentifier; for example, input holding
        // only questionIdentifier leaves seen at 2, and 2 and 3 is 2, so the check below throws.
        var seen = 0
        var answer: ZalraRixVehicleHistoryReport? = null
        var questionIdentifier: QuestionIdentifier? = null

        while (true) {
            // Keys may come in any order, and any unexpected index raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // If the key repeats, the earlier report is handed back as the previous value.
                    answer = dec.decodeSerializableElement(
                        descriptor, 0, ZalraRixVehicleHistoryReport.serializer(), answer
                    )
                    seen = seen or 1
                }
                1 -> {
                    questionIdentifier = dec.decodeSerializableElement(
                        descriptor, 1, QuestionIdentifier.serializer(), questionIdentifier
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed before the missing-field check, so the decoder finishes the
        // object before any error is raised.
        dec.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both !! are sound once the mask equals 3.
        return FormAnswer.VehicleHistoryReportAnswer(
            answer = answer!!,
            questionIdentifier = questionIdentifier!!
        )
    }

    /**
     * Writes both elements in index order inside a single structure.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.VehicleHistoryReportAnswer) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(
            descriptor, 0, ZalraRixVehicleHistoryReport.serializer(), value.answer
        )
        enc.encodeSerializableElement(
            descriptor, 1, QuestionIdentifier.serializer(), value.questionIdentifier
        )
        enc.endStructure(descriptor)
    }
}
