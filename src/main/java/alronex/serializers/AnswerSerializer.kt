/*
 * Converts Answer objects to and from any kotlinx.serialization format under the keys question_id,
 * value, values and type. The init block builds the descriptor once, and deserialize and serialize
 * both open and close a structure against it. childSerializers lists the per-element serializers
 * in the same order as the descriptor. deserialize takes elements in whatever order the decoder
 * reports them, collects them in locals along with a bitmask of which ones appeared, and hands
 * everything to the Answer constructor. serialize leaves the field writing to Answer's own
 * write$Self method.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alronex.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Answer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AnswerSerializer : GeneratedSerializer<Answer> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 4 must equal the number of addElement calls below, and deserialize and
        // childSerializers both rely on element positions 0 to 3.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Answer", this, 4)
        serialDescriptor.addElement("question_id", false)
        // Only question_id is registered as required; the other three are flagged optional, so a
        // payload may leave them out.
        serialDescriptor.addElement("value", true)
        serialDescriptor.addElement("values", true)
        serialDescriptor.addElement("type", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): Answer {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var questionId: String? = null
        // This is a mask of the elements seen: question_id sets 1, value sets 2, values sets 4 and
        // type sets 8. A payload holding only question_id and type ends with 1 or 8 = 9.
        var index = 0
        var readSequentially = true
        var values: List<String>? = null
        var type: String? = null
        var value: String? = null
        while (readSequentially) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once the input has no
            // more elements; any other index outside 0..3 falls to the UnknownFieldException
            // branch.
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    questionId = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                } else if (elementIndex == 1) {
                    // The current value is passed back in as the previous value, so a repeated key
                    // simply replaces what was read earlier.
                    value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value)
                    index = index or 2 // 0x2
                } else if (elementIndex == 2) {
                    values = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Answer.`$childSerializers`[2].value as KSerializer<List<String>?>, values)
                    index = index or 4 // 0x4
                } else if (elementIndex == 3) {
                    type = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, type)
                    index = index or 8 // 0x8
                } else {
                    throw UnknownFieldException(elementIndex)
                }
            } else {
                readSequentially = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If question_id is missing from the input, it stays null here, and the constructor
        // receives the mask with bit 1 clear; the trailing null fills the constructor's last
        // parameter.
        return Answer(index, questionId, value, values, type, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOf<KSerializer<*>>(StringSerializer, CommonUtils.nullable(StringSerializer), CommonUtils.nullable(Answer.`$childSerializers`[2].value), CommonUtils.nullable(StringSerializer))
        return serializers
    }

    override fun serialize(encoder: Encoder, value: Answer) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        Answer.`write$Self$AlroNexTrackingSystem_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
