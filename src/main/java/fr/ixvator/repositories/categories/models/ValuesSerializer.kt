/*
 * Converts RawCategories.Categories.Values, whose one element "categories" holds a list. The
 * list's serializer is taken from the model's $childSerializers table instead of being named here.
 * Writing delegates to the model's write$Self$LegacyCategoriesRepository inside a begin/end
 * structure pair. Reading loops until the decoder reports -1, then builds the object from the list
 * and a presence mask.
 */
package fr.ixvator.repositories.categories.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

public object ValuesSerializer : GeneratedSerializer<RawCategories.Categories.Values> {
    /**
     * Unlike the elements of the sibling serializers, categories is marked not optional, so the
     * descriptor reports it as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.RawCategories.Categories.Values", this, 1).also { it.addElement("categories", false) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RawCategories.Categories.Values.`$childSerializers`[0].value as KSerializer<*>)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: RawCategories.Categories.Values) { val compositeEncoder = encoder.beginStructure(descriptor); RawCategories.Categories.Values.`write$Self$LegacyCategoriesRepository`(value, compositeEncoder, descriptor); compositeEncoder.endStructure(descriptor) }
    override fun deserialize(decoder: Decoder): RawCategories.Categories.Values {
        // seen is the bit mask of the elements read from the input
        val compositeDecoder = decoder.beginStructure(descriptor); var seen = 0; var decoding = true; var categories: List<*>? = null
        val serializers = RawCategories.Categories.Values.`$childSerializers`
        while (decoding) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> { decoding = false }
                // The element is read with the non-nullable decode call, using the table's first
                // entry cast to a list strategy. The mask becomes 1 only when the key appears, so
                // input without it reaches the constructor with mask 0 and a null list.
                0 -> { @Suppress("UNCHECKED_CAST") categories = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<*>?>, categories); seen = 1 }
                else -> { throw UnknownFieldException(i) }
            }
        }
        compositeDecoder.endStructure(descriptor); val values = RawCategories.Categories.Values(seen, categories, null); return values
    }
}
