/*
 * Maps GetQuestionResponse objects to and from a two-element structure holding a version string
 * and a list of sections. deserialize loops over the indexes the decoder reports. It reads version
 * as a string and reads sections through the list serializer stored at position 1 of
 * GetQuestionResponse.$childSerializers. It records each element in a bitmask that is passed first
 * to the constructor. serialize opens the structure, lets GetQuestionResponse's write$Self write
 * the fields, and then closes it.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alronex.serializers

import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.GetQuestionResponse
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Section
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GetQuestionResponseSerializer : GeneratedSerializer<GetQuestionResponse> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplicanttrackingsystem.entities.GetQuestionResponse", this, 2)
        serialDescriptor.addElement("version", false)
        // Both elements are required; neither carries the optional flag.
        serialDescriptor.addElement("sections", false)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): GetQuestionResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The mask bits are 1 for version and 2 for sections, so a response with both present
        // reads back as 3.
        var index = 0
        var version: String? = null
        var list: List<Section>?
        var readSequentially = true
        var sections: List<Section>? = null
        while (readSequentially) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    version = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                } else if (elementIndex == 1) {
                    // Passing the current sections back in lets a repeated key replace the earlier
                    // list instead of failing.
                    sections = compositeDecoder.decodeSerializableElement(descriptor, 1, GetQuestionResponse.`$childSerializers`[1].value as KSerializer<List<Section>>, sections)
                    index = index or 2 // 0x2
                } else {
                    // Any index other than 0, 1 or -1 ends decoding here.
                    throw UnknownFieldException(elementIndex)
                }
            } else {
                readSequentially = false
            }
        }
        list = sections
        compositeDecoder.endStructure(descriptor)
        // If sections never appeared, list is null and the mask lacks bit 2 when the constructor
        // runs.
        return GetQuestionResponse(index, version, list, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position 0 is the version string and position 1 is the sections list serializer,
        // matching the descriptor order.
        return arrayOf(StringSerializer, GetQuestionResponse.`$childSerializers`[1].value)
    }

    override fun serialize(encoder: Encoder, value: GetQuestionResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        GetQuestionResponse.`write$Self$AlroNexTrackingSystem_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
