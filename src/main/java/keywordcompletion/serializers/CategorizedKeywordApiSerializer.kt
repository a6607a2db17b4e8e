/*
 * Converts CategorizedKeywordApi to and from a two-element structure made of keyword and category.
 * The descriptor fixes each element's name and index, and childSerializers lists a serializer for
 * each index in the same order. deserialize reads elements by those indices and records which ones
 * arrived in a bit mask. Category is a string but goes through StringAsLongSerializer, both in the
 * child list and when it is decoded. Writing is left to the model's own write method, called
 * between beginStructure and endStructure.
 */
package keywordcompletion.serializers

import com.fenlelia.repositories.keywordcompletionrepository.model.CategorizedKeywordApi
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
 * [CategorizedKeywordApi] serialize/ deserialize logic
 */
@OptIn(InternalSerializationApi::class)
object CategorizedKeywordApiSerializer : GeneratedSerializer<CategorizedKeywordApi> {

    /**
     * Index 0 is keyword and index 1 is category, here, in childSerializers and in the when
     * branches of deserialize; changing the order in one place without the others would swap the
     * fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.fenlelia.repositories.keywordcompletionrepository.model.CategorizedKeywordApi", generatedSerializer = this, elementsCount = 2).apply {
            addElement("keyword", isOptional = false)
            // Optional, so a format may leave category out; in that case bit 0x2 stays clear and
            // categoryField stays null.
            addElement("category", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        StringAsLongSerializer,
    )

    override fun deserialize(decoder: Decoder): CategorizedKeywordApi {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        var localBitMask = 0
        var keywordField: String? = null
        var categoryField: String? = null
        // Elements are taken in whatever order the decoder yields them, until DECODE_DONE. A
        // repeated key overwrites the earlier value and sets the same bit again. Example: input
        // holding only keyword gives a mask of 0x1 and a null category.
        loop@ while (true) {
            val index = input.decodeElementIndex(localDescriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    keywordField = input.decodeStringElement(localDescriptor, 0)
                    localBitMask = localBitMask or 0x1
                }
                1 -> {
                    // The category read so far is passed as the old value for the decoder to use.
                    categoryField = input.decodeSerializableElement(localDescriptor, 1, StringAsLongSerializer, categoryField)
                    localBitMask = localBitMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(localDescriptor)
        // The bit mask tells the constructor which fields were present
        return CategorizedKeywordApi(localBitMask, keywordField, categoryField, null)
    }

    override fun serialize(encoder: Encoder, value: CategorizedKeywordApi) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // The model's method writes the fields into output, so it must run after beginStructure
        // and before endStructure, with this same descriptor.
        CategorizedKeywordApi.`write$Self$KeywordCompletionRepository`(value, output, localDescriptor)
        output.endStructure(localDescriptor)
    }
}
