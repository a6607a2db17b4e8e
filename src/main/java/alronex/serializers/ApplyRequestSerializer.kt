/*
 * Converts ApplyRequest objects, which nest an applicant and a list of answers under a version
 * string. Decoding reads version as a string and hands the applicant element to
 * ApplyRequestApplicantSerializer. It hands the answers element to the list serializer held at
 * position 2 of ApplyRequest.$childSerializers. It then passes the collected values and a presence
 * bitmask to the constructor. Encoding wraps ApplyRequest's write$Self call in a structure opened
 * with the same descriptor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alronex.serializers

import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Answer
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequest
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequestApplicant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ApplyRequestSerializer : GeneratedSerializer<ApplyRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequest", this, 3)
        // All three elements are registered as required, so none of them is flagged optional in
        // the descriptor.
        serialDescriptor.addElement("version", false)
        serialDescriptor.addElement("applicant", false)
        serialDescriptor.addElement("answers", false)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): ApplyRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var version: String? = null
        var applyRequestApplicant: ApplyRequestApplicant? = null
        // This is the presence mask: version sets 1, applicant 2 and answers 4. A full request
        // yields 7, and one lacking answers yields 3.
        var index = 0
        var answers: List<Answer>? = null
        var readSequentially = true
        while (readSequentially) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    version = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1 // 0x1
                } else if (elementIndex == 1) {
                    // The earlier applicant value is passed in as the previous value, so a second
                    // applicant key overwrites the first.
                    applyRequestApplicant = compositeDecoder.decodeSerializableElement(descriptor, 1, ApplyRequestApplicantSerializer, applyRequestApplicant)
                    index = index or 2 // 0x2
                } else if (elementIndex == 2) {
                    // This cast is unchecked: the array entry is loosely typed, and this line
                    // assumes that it decodes a List<Answer>.
                    answers = compositeDecoder.decodeSerializableElement(descriptor, 2, ApplyRequest.`$childSerializers`[2].value as KSerializer<List<Answer>>, answers)
                    index = index or 4 // 0x4
                } else {
                    // Any index beyond 2, or any negative index other than -1, stops decoding with
                    // this exception.
                    throw UnknownFieldException(elementIndex)
                }
            } else {
                readSequentially = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ApplyRequest(index, version, applyRequestApplicant, answers, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must track the descriptor: the string, then the nested applicant serializer,
        // then the answers list serializer.
        return arrayOf<KSerializer<*>>(StringSerializer, ApplyRequestApplicantSerializer, ApplyRequest.`$childSerializers`[2].value)
    }

    override fun serialize(encoder: Encoder, value: ApplyRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ApplyRequest.`write$Self$AlroNexTrackingSystem_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
