/*
 * Converts ParrotRequest to and from a structure with three required elements: keyword,
 * last_categorized_keywords and user_id. keyword is a plain string. The list takes its serializer
 * from ParrotRequest.$childSerializers at index 1. user_id may carry a null value. deserialize
 * gathers the elements into locals with one bit per element, then builds the model from the mask.
 * serialize hands the writing to the model's own method.
 */
package keywordcompletion.serializers

import app.welletra.CommonUtils
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotRequest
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
 * [ParrotRequest] serialize/ deserialize logic
 */
@OptIn(InternalSerializationApi::class)
object ParrotRequestSerializer : GeneratedSerializer<ParrotRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.fenlelia.repositories.keywordcompletionrepository.model.ParrotRequest", generatedSerializer = this, elementsCount = 3).apply {
            // All three are marked non-optional; being optional and being nullable are separate
            // settings, so user_id can be null yet still counted as present.
            addElement("keyword", isOptional = false)
            addElement("last_categorized_keywords", isOptional = false)
            addElement("user_id", isOptional = false)
        }

    /**
     * user_id is wrapped by CommonUtils.nullable, while the list uses the shared array entry that
     * deserialize also reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ParrotRequest.`$childSerializers`[1].value,
        CommonUtils.nullable(String.serializer()),
    )

    override fun deserialize(decoder: Decoder): ParrotRequest {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        // The shared serializer array is fetched once and used for index 1.
        val localCachedSerializers = ParrotRequest.`$childSerializers`
        var localBitMask = 0
        var keywordField: String? = null
        var lastCategorizedKeywordsField: List<*>? = null
        var userIdField: String? = null
        // Masks: 0x1 for keyword, 0x2 for the list and 0x4 for user_id. An explicit null user_id
        // still sets 0x4, so a full request gives 0x7 even when userIdField is null.
        loop@ while (true) {
            val index = input.decodeElementIndex(localDescriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    keywordField = input.decodeStringElement(localDescriptor, 0)
                    localBitMask = localBitMask or 0x1
                }
                1 -> {
                    // The cast to List<*>? is needed because the array entry is loosely typed; the
                    // earlier value is passed as the old value.
                    lastCategorizedKeywordsField = input.decodeSerializableElement(localDescriptor, 1, localCachedSerializers[1].value, lastCategorizedKeywordsField) as List<*>?
                    localBitMask = localBitMask or 0x2
                }
                2 -> {
                    // The nullable decode call lets a null value through instead of requiring a
                    // string.
                    userIdField = input.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), userIdField)
                    localBitMask = localBitMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(localDescriptor)
        // The constructor receives the mask, then the fields in index order, then null.
        return ParrotRequest(localBitMask, keywordField, lastCategorizedKeywordsField, userIdField, null)
    }

    override fun serialize(encoder: Encoder, value: ParrotRequest) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // Field writing happens inside the structure opened just above, with the same descriptor.
        ParrotRequest.`write$Self$KeywordCompletionRepository`(value, output, localDescriptor)
        output.endStructure(localDescriptor)
    }
}
