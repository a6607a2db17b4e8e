/*
 * Converts SearchCompletionResponse to and from a structure whose two elements, suggestions and
 * parrot_id, are both optional and nullable. childSerializers wraps both in CommonUtils.nullable,
 * and the suggestions serializer comes from the model's $childSerializers array. deserialize uses
 * nullable decode calls for both elements and marks each one that arrives in a bit mask. This lets
 * the constructor tell an absent element from one sent as null. serialize delegates the field
 * writing to the model.
 */
package keywordcompletion.serializers

import app.welletra.CommonUtils
import com.fenlelia.repositories.keywordcompletionrepository.model.SearchCompletionResponse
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
 * [SearchCompletionResponse] serialize/ deserialize logic
 */
@OptIn(InternalSerializationApi::class)
object SearchCompletionResponseSerializer : GeneratedSerializer<SearchCompletionResponse> {

    /**
     * Both elements are optional, so an empty structure is valid input for this descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.fenlelia.repositories.keywordcompletionrepository.model.SearchCompletionResponse", generatedSerializer = this, elementsCount = 2).apply {
            addElement("suggestions", isOptional = true)
            addElement("parrot_id", isOptional = true)
        }

    /**
     * Index 0 wraps the shared list serializer and index 1 wraps String; the same order applies in
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CommonUtils.nullable(SearchCompletionResponse.`$childSerializers`[0].value),
        CommonUtils.nullable(String.serializer()),
    )

    override fun deserialize(decoder: Decoder): SearchCompletionResponse {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        val localCachedSerializers = SearchCompletionResponse.`$childSerializers`
        // Example: an empty input yields mask 0 with both locals null, while an explicit null
        // suggestions yields mask 0x1 with a null list.
        var localBitMask = 0
        var suggestions_ = null as List<*>?
        var parrotId_ = null as String?
        loop@ while (true) {
            val index = input.decodeElementIndex(localDescriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    // Decoding goes through the nullable path with the shared array entry, then
                    // casts the result to List<*>? because that entry is loosely typed.
                    suggestions_ = input.decodeNullableSerializableElement(localDescriptor, 0, localCachedSerializers[0].value, suggestions_) as List<*>?
                    localBitMask = localBitMask or 0x1
                }
                1 -> {
                    // parrot_id may be null here, and bit 0x2 is still set when it is.
                    parrotId_ = input.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), parrotId_)
                    localBitMask = localBitMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(localDescriptor)
        // Both locals may be null, and the mask alone records whether each element appeared.
        return SearchCompletionResponse(localBitMask, suggestions_, parrotId_, null)
    }

    override fun serialize(encoder: Encoder, value: SearchCompletionResponse) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // The model's method writes inside the structure opened above, using the same descriptor.
        SearchCompletionResponse.`write$Self$KeywordCompletionRepository`(value, output, localDescriptor)
        output.endStructure(localDescriptor)
    }
}
