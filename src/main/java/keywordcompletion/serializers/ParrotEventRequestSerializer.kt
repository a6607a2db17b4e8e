/*
 * Converts ParrotEventRequest to and from a structure of four required elements: parrot_id,
 * suggestions, selected_suggestion_index and keywords. Three of them are plain strings;
 * suggestions is a list whose serializer comes from the model's shared $childSerializers array at
 * index 1. deserialize takes the elements the decoder reports, keeps each one in a local and
 * records its arrival in a four-bit mask. It then passes the mask and the locals to the model's
 * constructor. serialize delegates the field writing to the model's own method.
 */
package keywordcompletion.serializers

import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotEventRequest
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
 * [ParrotEventRequest] serialize/ deserialize logic
 */
@OptIn(InternalSerializationApi::class)
object ParrotEventRequestSerializer : GeneratedSerializer<ParrotEventRequest> {

    /**
     * The index of each name must match the when branches and the childSerializers positions;
     * suggestions sits at index 1 because that is the slot read from $childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.fenlelia.repositories.keywordcompletionrepository.model.ParrotEventRequest", generatedSerializer = this, elementsCount = 4).apply {
            addElement("parrot_id", isOptional = false)
            addElement("suggestions", isOptional = false)
            // Declared as a string element, so the index arrives as text rather than as a number.
            addElement("selected_suggestion_index", isOptional = false)
            addElement("keywords", isOptional = false)
        }

    /**
     * childSerializers and deserialize read the list serializer from the same array entry, so both
     * describe suggestions the same way.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ParrotEventRequest.`$childSerializers`[1].value,
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ParrotEventRequest {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        // The array is read once per decode and reused for the list element.
        val localCachedSerializers = ParrotEventRequest.`$childSerializers`
        var localBitMask = 0
        var parrotIdField: String? = null
        var suggestionsField: List<*>? = null
        var selectedSuggestionIndexField: String? = null
        var keywordsField: String? = null
        // Bits follow the indices: 0x1, 0x2, 0x4 and 0x8. A complete request gives 0xF; a request
        // missing keywords gives 0x7 and leaves keywordsField null.
        loop@ while (true) {
            val index = input.decodeElementIndex(localDescriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    parrotIdField = input.decodeStringElement(localDescriptor, 0)
                    localBitMask = localBitMask or 0x1
                }
                1 -> {
                    // The array entry is loosely typed, so the result is cast to List<*>?; the
                    // list read so far is passed as the old value.
                    suggestionsField = input.decodeSerializableElement(localDescriptor, 1, localCachedSerializers[1].value, suggestionsField) as List<*>?
                    localBitMask = localBitMask or 0x2
                }
                2 -> {
                    selectedSuggestionIndexField = input.decodeStringElement(localDescriptor, 2)
                    localBitMask = localBitMask or 0x4
                }
                3 -> {
                    keywordsField = input.decodeStringElement(localDescriptor, 3)
                    localBitMask = localBitMask or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(localDescriptor)
        // The fields are passed in index order after the mask, and the final argument is null.
        return ParrotEventRequest(localBitMask, parrotIdField, suggestionsField, selectedSuggestionIndexField, keywordsField, null)
    }

    override fun serialize(encoder: Encoder, value: ParrotEventRequest) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // Output must already be open with this descriptor when the model writes its fields.
        ParrotEventRequest.`write$Self$KeywordCompletionRepository`(value, output, localDescriptor)
        output.endStructure(localDescriptor)
    }
}
