/*
 * Reads and writes AnswerList as a structure of three optional elements: answers, isComplete and
 * textReview. deserialize takes elements in whatever order the decoder reports them. It keeps each
 * value in a local and sets one bit per element seen, then passes the mask and values to
 * AnswerList's constructor, so absent fields can be told from present ones. serialize hands the
 * writing to AnswerList's own write method, between beginning and ending the structure.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object AnswerListSerializer : GeneratedSerializer<AnswerList> {
    override val descriptor: SerialDescriptor
    
    init {
        // Every element is added with the optional flag set, so input lacking any of them still
        // decodes. The count 3 must match the number of elements added below.
        val r0 = PluginGeneratedSerialDescriptor("com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList", this, 3)
        r0.addElement("answers", true)
        r0.addElement("isComplete", true)
        r0.addElement("textReview", true)
        descriptor = r0
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entries must follow the descriptor's element order, 0 to 2. The answers serializer is reused
     * from AnswerList's own list so both paths use the same one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnswerList.`$childSerializers`[0].value,
        Boolean.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AnswerList {
        // Bit i set means element i appeared. For example, input with only isComplete gives 0x2.
        var bitMask0 = 0
        var local1: List<SerializableAnswer>? = null
        var local2: Boolean = false
        var local3: String? = null
        
        var input = decoder.beginStructure(descriptor)
        var endOfInput = false
        while (!endOfInput) {
            // The decoder returns -1 once no elements remain, and any index outside 0..2 is
            // rejected with UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> endOfInput = true
                0 -> {
                    // A repeated answers key reassigns local1 and sets the same bit again, so the
                    // last value read is kept.
                    local1 = input.decodeSerializableElement(descriptor, 0, AnswerList.`$childSerializers`[0].value as DeserializationStrategy<List<SerializableAnswer>>, local1)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    local2 = input.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure above, which keeps the begin and end calls
        // paired.
        input.endStructure(descriptor)
        return AnswerList(bitMask0, local1, local2, local3, null)
    }

    override fun serialize(encoder: Encoder, value: AnswerList) {
        val composite = encoder.beginStructure(descriptor)
        AnswerList.`write$Self$FeedbackQuestionnaireRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
