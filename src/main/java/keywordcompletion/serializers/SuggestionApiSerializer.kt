/*
 * Converts SuggestionApi to and from a structure of three required elements: cat_id, text and
 * type. text and type are plain strings, while cat_id goes through StringAsLongSerializer both in
 * childSerializers and during decoding. deserialize records each element it reads in a bit mask
 * and builds the model from the mask and the three locals. Unlike EventSuggestionApiSerializer,
 * which has the same three element names, cat_id here is not read as a plain string. serialize
 * delegates the field writing to the model's own method.
 */
package keywordcompletion.serializers

import com.fenlelia.repositories.keywordcompletionrepository.model.SuggestionApi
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
import serializers7.StringAsLongSerializer

/**
 * [SuggestionApi] serialize/ deserialize logic
 */
@OptIn(InternalSerializationApi::class)
object SuggestionApiSerializer : GeneratedSerializer<SuggestionApi> {

    /**
     * Index order is cat_id, text, type, and it must stay in step with childSerializers and the
     * when branches.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.fenlelia.repositories.keywordcompletionrepository.model.SuggestionApi", generatedSerializer = this, elementsCount = 3).apply {
            addElement("cat_id", isOptional = false)
            addElement("text", isOptional = false)
            addElement("type", isOptional = false)
        }

    /**
     * Position 0 must stay StringAsLongSerializer to match the decoder call for cat_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringAsLongSerializer,
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): SuggestionApi {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        var localBitMask = 0
        var catIdField: String? = null
        var textField: String? = null
        var typeField: String? = null
        // Bits: 0x1 for cat_id, 0x2 for text, 0x4 for type. A complete suggestion gives 0x7. An
        // unknown index throws UnknownFieldException before any model is built.
        loop@ while (true) {
            val index = input.decodeElementIndex(localDescriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    // The cat_id read so far is passed as the old value to
                    // StringAsLongSerializer's decode step.
                    catIdField = input.decodeSerializableElement(localDescriptor, 0, StringAsLongSerializer, catIdField)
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
        input.endStructure(localDescriptor)
        // The mask comes first, then the fields in index order, then a trailing null.
        return SuggestionApi(
            localBitMask, catIdField, textField, typeField, null,
        )
    }

    override fun serialize(encoder: Encoder, value: SuggestionApi) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // Writing happens between beginStructure and endStructure with this descriptor.
        SuggestionApi.`write$Self$KeywordCompletionRepository`(value, output, localDescriptor)
        output.endStructure(localDescriptor)
    }
}
