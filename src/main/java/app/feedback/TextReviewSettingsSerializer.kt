/*
 * Reads and writes TextReviewSettings through kotlinx.serialization with five optional elements:
 * title, subtitle, threshold, characterLimits and placeholder. Decoding walks the element indices
 * the decoder reports and stores each value in a local. It records which elements appeared in a
 * bitmask, then hands the mask and the values to the TextReviewSettings constructor. Encoding
 * opens a structure, lets TextReviewSettings write its own fields, and then closes it.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.CharacterLimits
import com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TextReviewSettingsSerializer : GeneratedSerializer<TextReviewSettings> {
    /**
     * Element order fixes the indices 0–4 that deserialize and childSerializers rely on, and the
     * true flag marks every element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewSettings", this, 5).apply {
        addElement("title", true)
        addElement("subtitle", true)
        addElement("threshold", true)
        addElement("characterLimits", true)
        addElement("placeholder", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): TextReviewSettings {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bitmask of the elements that were present in the input
        var seen = 0
        var title_local: String? = null
        var subtitle_local: String? = null
        var threshold_local: Float? = null
        var characterLimits_local: CharacterLimits? = null
        var placeholder_local: String? = null
        var readingElement = true
        while (readingElement) {
            // Loops until the decoder reports -1 for the end of the structure; any index outside
            // 0–4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readingElement = false
                0 -> {
                    // Title is read as a plain non-null string, unlike the other four elements,
                    // which accept null.
                    title_local = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded again with the earlier value supplied.
                    subtitle_local = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, subtitle_local)
                    seen = seen or 2
                }
                2 -> {
                    threshold_local = input.decodeNullableSerializableElement(descriptor, 2, FloatSerializer, threshold_local)
                    seen = seen or 4
                }
                3 -> {
                    characterLimits_local = input.decodeNullableSerializableElement(descriptor, 3, CharacterLimitsSerializer, characterLimits_local)
                    seen = seen or 8
                }
                4 -> {
                    placeholder_local = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, placeholder_local)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask tells the constructor which fields came from the input; for example, input with
        // only title and threshold gives 1 or 4 = 5.
        return TextReviewSettings(seen, title_local, subtitle_local, threshold_local, characterLimits_local, placeholder_local, null)
    }

    /**
     * The order must match the descriptor's indices, with only title non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, FloatSerializer.nullable, CharacterLimitsSerializer.nullable, StringSerializer.nullable)

    override fun serialize(encoder: Encoder, value: TextReviewSettings) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        TextReviewSettings.`write$Self$FeedbackQuestionnaireRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
