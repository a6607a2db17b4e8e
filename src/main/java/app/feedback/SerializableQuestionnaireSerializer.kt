/*
 * Reads and writes SerializableQuestionnaire as a seven-element structure. The elements are a
 * required Long key, a trade, a trade role, lists of questions and answers, and two text-review
 * objects. deserialize pulls elements in decoder order and decodes each with its matching
 * serializer into a typed local, marking it in a bitmask. The mask and all locals then go to the
 * constructor. Element serializers come from two places: the dedicated TradeSerializer and
 * TextReviewSettingsSerializer objects, and SerializableQuestionnaire's own child serializer list
 * for indices 2 to 5. serialize delegates to the class's write method between beginning and ending
 * the structure.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewConfig
import com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewSettings
import com.fenlelia.repositories.feedbackquestionnaire.entities.Trade
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SerializableQuestionnaireSerializer : GeneratedSerializer<SerializableQuestionnaire> {
    override val descriptor: SerialDescriptor
    
    init {
        // The count 7 must equal the number of elements added below, and key is the only one
        // flagged as required.
        val r0 = PluginGeneratedSerialDescriptor("com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire", this, 7)
        r0.addElement("key", false)
        r0.addElement("trade", true)
        r0.addElement("tradeRole", true)
        r0.addElement("questions", true)
        r0.addElement("answers", true)
        r0.addElement("textReviewConfiguration", true)
        r0.addElement("textReviewSettings", true)
        descriptor = r0
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Array positions must line up with element indices. Indices 2 to 5 take the same positions
     * from the class's own list, so index and list slot coincide.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        TradeSerializer,
        SerializableQuestionnaire.`$childSerializers`[2].value,
        SerializableQuestionnaire.`$childSerializers`[3].value,
        SerializableQuestionnaire.`$childSerializers`[4].value,
        SerializableQuestionnaire.`$childSerializers`[5].value,
        TextReviewSettingsSerializer
    )

    override fun deserialize(decoder: Decoder): SerializableQuestionnaire {
        // One bit per element, from 0x01 for key up to 0x40 for textReviewSettings. For example,
        // input with only key and questions gives 0x09.
        var bitMask0 = 0
        // key starts at 0, so if it is absent the constructor sees 0 with bit 0x01 clear.
        var local1: Long = 0
        var local2: Trade? = null
        var local3: TradeRole? = null
        var local4: List<SerializableQuestion>? = null
        var local5: List<SerializableAnswer>? = null
        var local6: TextReviewConfig? = null
        var local7: TextReviewSettings? = null

        var input = decoder.beginStructure(descriptor)
        var endOfInput = false
        while (!endOfInput) {
            // -1 ends the loop, and an index outside 0..6 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> endOfInput = true
                0 -> {
                    local1 = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    // Uses TradeSerializer directly, the same object listed at position 1 in
                    // childSerializers.
                    local2 = input.decodeSerializableElement(descriptor, 1, TradeSerializer, local2)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // The entries in the shared list are untyped, so each one is cast to the
                    // element's type before decoding. The casts at indices 2 to 5 must follow any
                    // change to that list's order.
                    local3 = input.decodeSerializableElement(descriptor, 2, SerializableQuestionnaire.`$childSerializers`[2].value as DeserializationStrategy<TradeRole>, local3)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    local4 = input.decodeSerializableElement(descriptor, 3, SerializableQuestionnaire.`$childSerializers`[3].value as DeserializationStrategy<List<SerializableQuestion>>, local4)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    local5 = input.decodeSerializableElement(descriptor, 4, SerializableQuestionnaire.`$childSerializers`[4].value as DeserializationStrategy<List<SerializableAnswer>>, local5)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    local6 = input.decodeSerializableElement(descriptor, 5, SerializableQuestionnaire.`$childSerializers`[5].value as DeserializationStrategy<TextReviewConfig>, local6)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    // Uses the TextReviewSettingsSerializer object, which matches position 6 in
                    // childSerializers.
                    local7 = input.decodeSerializableElement(descriptor, 6, TextReviewSettingsSerializer, local7)
                    bitMask0 = bitMask0 or 0x00000040
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Values are passed in element order after the mask, with null for the final argument.
        return SerializableQuestionnaire(bitMask0, local1, local2, local3, local4, local5, local6, local7, null)
    }

    override fun serialize(encoder: Encoder, value: SerializableQuestionnaire) {
        val composite = encoder.beginStructure(descriptor)
        SerializableQuestionnaire.`write$Self$FeedbackQuestionnaireRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
