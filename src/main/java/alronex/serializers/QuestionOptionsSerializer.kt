/*
 * Serializes QuestionOptions, a pair of optional value and label strings, through
 * kotlinx.serialization. The descriptor from init drives both directions. deserialize decodes each
 * reported element as a nullable string, records it in a bitmask and builds the object through the
 * mask-first constructor. serialize hands the field output to QuestionOptions' write$Self between
 * opening and closing the structure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alronex.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.QuestionOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object QuestionOptionsSerializer : GeneratedSerializer<QuestionOptions> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplicanttrackingsystem.entities.QuestionOptions", this, 2)
        // Both elements are optional, so an empty object decodes with both fields null and a mask
        // of 0.
        serialDescriptor.addElement("value", true)
        serialDescriptor.addElement("label", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): QuestionOptions {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // value sets bit 1 and label sets bit 2, so input containing only label gives 2.
        var index = 0
        var value: String? = null
        var label: String? = null
        var readSequentially = true
        while (readSequentially) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // Unlike decodeStringElement, this call accepts an explicit null, and reading
                    // one still sets the element's bit.
                    value = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, value)
                    index = index or 1 // 0x1
                } else if (elementIndex == 1) {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    index = index or 2 // 0x2
                } else {
                    // Anything other than 0, 1 or -1 raises UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            } else {
                readSequentially = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return QuestionOptions(index, value, label, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both slots wrap StringSerializer in CommonUtils.nullable; these are the same two
        // positions that deserialize reads as nullable.
        return arrayOf(CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer))
    }

    override fun serialize(encoder: Encoder, value: QuestionOptions) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        QuestionOptions.`write$Self$AlroNexTrackingSystem_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
