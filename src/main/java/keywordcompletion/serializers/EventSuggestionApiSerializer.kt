/*
 * Converts EventSuggestionApi to and from a structure of three required string elements: cat_id,
 * text and type. The descriptor names the elements, and childSerializers gives a plain String
 * serializer at each of the three indices. deserialize loops over the elements the decoder
 * reports, stores each string in its own local and sets one bit per element. It then builds the
 * model from the mask and the locals. serialize hands the field writing to the model's own method
 * inside one begin/end structure pair.
 */
package keywordcompletion.serializers

import com.fenlelia.repositories.keywordcompletionrepository.model.EventSuggestionApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * [EventSuggestionApi] serialize/ deserialize logic
 */
@OptIn(InternalSerializationApi::class)
object EventSuggestionApiSerializer : GeneratedSerializer<EventSuggestionApi> {

    /**
     * Element names are the wire keys (for example cat_id with an underscore), and their positions
     * are the indices that deserialize matches on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.fenlelia.repositories.keywordcompletionrepository.model.EventSuggestionApi", generatedSerializer = this, elementsCount = 3).apply {
            addElement("cat_id", isOptional = false)
            addElement("text", isOptional = false)
            addElement("type", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): EventSuggestionApi {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        var localBitMask = 0
        var catIdField: String? = null
        var textField: String? = null
        var typeField: String? = null
        // Bits map to indices: 0x1 for cat_id, 0x2 for text and 0x4 for type. A complete input
        // gives 0x7, and input missing type gives 0x3 with typeField left null.
        loop@ while (true) {
            val index = input.decodeElementIndex(localDescriptor)
            // Any index other than DECODE_DONE, 0, 1 or 2 throws UnknownFieldException, which ends
            // decoding without building a model.
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    catIdField = input.decodeStringElement(localDescriptor, 0)
                    localBitMask = localBitMask or 0x1
                }
                1 -> {
                    textField = input.decodeStringElement(localDescriptor, 1)
                    localBitMask = localBitMask or 0x2
                }
                2 -> {
                    typeField = input.decodeStringElement(localDescriptor, 2)
                    localBitMask = localBitMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed after the loop ends and before the model is built, so the
        // decoder finishes the element before construction.
        input.endStructure(localDescriptor)
        // The mask comes first, followed by the three fields in index order; the last argument is
        // always null here.
        return EventSuggestionApi(localBitMask, catIdField, textField, typeField, null)
    }

    override fun serialize(encoder: Encoder, value: EventSuggestionApi) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // The model writes its own fields, which keeps the field order tied to the descriptor
        // passed in.
        EventSuggestionApi.`write$Self$KeywordCompletionRepository`(value, output, localDescriptor)
        output.endStructure(localDescriptor)
    }
}
