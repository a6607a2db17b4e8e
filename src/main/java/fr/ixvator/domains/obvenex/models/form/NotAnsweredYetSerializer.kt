/*
 * Converts FormAnswer.NotAnsweredYet to and from any kotlinx.serialization format as a structure
 * with one required element, questionIdentifier. The descriptor declares that element,
 * childSerializers names QuestionIdentifierSerializer for it, deserialize reads elements by index
 * and rebuilds the object, and serialize opens a structure and hands the field writing to the
 * class's write$Self. Both directions bracket their work between beginStructure and endStructure
 * on the same descriptor.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object NotAnsweredYetSerializer : GeneratedSerializer<FormAnswer.NotAnsweredYet> {
    /**
     * The count of 1 and the single addElement fix questionIdentifier at index 0, which is the
     * only index deserialize accepts.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("NotAnsweredYet", this, 1).apply {
        addElement(name = "questionIdentifier", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(QuestionIdentifierSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FormAnswer.NotAnsweredYet {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var localObject0: QuestionIdentifier? = null
        // Bit mask of elements seen so far; bit value 1 is set once questionIdentifier has been
        // read.
        var index = 0
        var decoding = true
        while (decoding) {
            val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodedIndex) {
                DECODE_DONE -> decoding = false
                0 -> {
                    // Passing previousValue gives the deserializer the earlier value if the same
                    // element arrives twice in one structure.
                    localObject0 = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = QuestionIdentifierSerializer,
                        previousValue = localObject0,
                    )
                    index = index or 1
                }

                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        // The structure is closed before the mask is checked; if questionIdentifier never
        // appeared, index stays 0, 0 and 1 is 0, and throwMissingFieldException throws instead of
        // returning.
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if ((index and 1) != 1) throwMissingFieldException(index, 1, descriptor)

        // The !! cannot fail, because the mask check above throws whenever localObject0 was never
        // assigned.
        return FormAnswer.NotAnsweredYet(
            questionIdentifier = localObject0!!,
        )
    }

    override fun serialize(encoder: Encoder, value: FormAnswer.NotAnsweredYet) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        FormAnswer.NotAnsweredYet.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
