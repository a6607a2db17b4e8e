/*
 * Converts LocationAnswer to and from a kotlinx.serialization structure with two required
 * elements: answer, an AdLocation handled by AdLocationSerializer, and questionIdentifier.
 * Decoding takes elements in the order the decoder reports them and sets a bit per element. It
 * closes the structure and builds the LocationAnswer only if both bits are set. Encoding lets
 * LocationAnswer.writeSelf write the elements inside beginStructure and endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.LocationAnswer
import qualerex.model.AdLocationSerializer
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The [LocationAnswer] serializer.
 */
object LocationAnswerSerializer : GeneratedSerializer<LocationAnswer> {
    /**
     * The declared order gives answer index 0 and questionIdentifier index 1, which the when
     * branches and childSerializers follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "LocationAnswer", this, 2
    ).apply {
        addElement("answer", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): LocationAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks answer and bit 2 marks questionIdentifier. Only 3 passes the check, so an
        // input with just the location (mask 1) fails.
        var seen = 0
        var answer: AdLocation? = null
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    // AdLocationSerializer reads the nested location. On a repeated answer element
                    // the earlier AdLocation is passed as previousValue, and the new result
                    // replaces it.
                    answer =
                        compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor, index = 0, deserializer = AdLocationSerializer, previousValue = answer
                        )
                    seen = seen or 1
                }

                1 -> {
                    questionIdentifier =
                        compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = QuestionIdentifierSerializer,
                            previousValue = questionIdentifier
                        )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }

            index = compositeDecoder.decodeElementIndex(descriptor)
        }
        // Closed after DECODE_DONE and before the mask check, so the construction below runs only
        // on a complete structure.
        compositeDecoder.endStructure(descriptor)

        // Every element is required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // Both assertions hold because each bit is set only after its local is assigned.
        return LocationAnswer(
            answer = answer!!, questionIdentifier = questionIdentifier!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AdLocationSerializer,
            QuestionIdentifierSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: LocationAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        LocationAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
