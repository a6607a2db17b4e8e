/*
 * Converts a RawCategories.Categories object that holds an optional "checksum" string and an
 * optional "value" element, which ValuesSerializer handles. Writing wraps the model's
 * write$Self$LegacyCategoriesRepository call between beginStructure and endStructure. Reading
 * loops over the indices the decoder reports and keeps each value in a local. It records which
 * keys arrived in a bit mask and builds the object after the structure closes.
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
import kotlinx.serialization.internal.StringSerializer

public object CategoriesSerializer : GeneratedSerializer<RawCategories.Categories> {
    /**
     * Element order sets the indices used below: checksum is 0 and value is 1. Both are marked
     * optional, so either key may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.RawCategories.Categories", this, 2).also { it.addElement("checksum", true); it.addElement("value", true) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, ValuesSerializer.nullable)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: RawCategories.Categories) { val compositeEncoder = encoder.beginStructure(descriptor); RawCategories.Categories.`write$Self$LegacyCategoriesRepository`(value, compositeEncoder, descriptor); compositeEncoder.endStructure(descriptor) }
    override fun deserialize(decoder: Decoder): RawCategories.Categories {
        // seen is the bit mask of the elements read from the input
        val compositeDecoder = decoder.beginStructure(descriptor); var decoding = true; var seen = 0; var checksum: String? = null; var values: RawCategories.Categories.Values? = null
        while (decoding) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> { decoding = false }
                // A repeated key is decoded again and replaces the earlier value. Checksum sets
                // bit 1 and value sets bit 2, so input with both keys gives a mask of 3.
                0 -> { checksum = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, checksum); seen = seen or 1 }
                1 -> { values = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ValuesSerializer, values); seen = seen or 2 }
                else -> { throw UnknownFieldException(i) }
            }
        }
        compositeDecoder.endStructure(descriptor); val categories = RawCategories.Categories(seen, checksum, values, null); return categories
    }
}
