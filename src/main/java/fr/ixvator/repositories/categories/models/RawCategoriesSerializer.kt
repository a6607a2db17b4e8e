/*
 * Converts the top-level RawCategories object, whose single optional "categories" element is read
 * and written through CategoriesSerializer. Serialization delegates field writing to the model's
 * write$Self$LegacyCategoriesRepository between beginStructure and endStructure. Deserialization
 * loops until the decoder reports -1, then builds the object from the decoded value and a presence
 * mask.
 */
package fr.ixvator.repositories.categories.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object RawCategoriesSerializer : GeneratedSerializer<RawCategories> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.RawCategories", this, 1).also { it.addElement("categories", true) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CategoriesSerializer.nullable)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: RawCategories) { val compositeEncoder = encoder.beginStructure(descriptor); RawCategories.`write$Self$LegacyCategoriesRepository`(value, compositeEncoder, descriptor); compositeEncoder.endStructure(descriptor) }
    override fun deserialize(decoder: Decoder): RawCategories {
        // seen is the bit mask of the elements read from the input
        val compositeDecoder = decoder.beginStructure(descriptor); var seen = 0; var decoding = true; var categories: RawCategories.Categories? = null
        while (decoding) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> { decoding = false }
                // With only one element, assigning 1 gives the same mask as or-ing the bit in. An
                // explicit null here leaves categories null but still counts as seen.
                0 -> { categories = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, CategoriesSerializer, categories); seen = 1 }
                else -> { throw UnknownFieldException(i) }
            }
        }
        // endStructure must run before returning so the decoder finishes the enclosing structure.
        // An empty input object yields mask 0 and null categories.
        compositeDecoder.endStructure(descriptor); val rawCategories = RawCategories(seen, categories, null); return rawCategories
    }
}
