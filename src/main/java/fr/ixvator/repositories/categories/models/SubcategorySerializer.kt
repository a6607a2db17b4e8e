/*
 * Converts CategoryResponse.Subcategory, which has six optional elements: a numeric id, three
 * strings, a rights block read by AllRightsSerializer and an "ad_types" block read by
 * AllAdTypesSerializer. Writing delegates field output to the model's
 * write$Self$LegacyCategoriesRepository inside beginStructure and endStructure. Reading takes
 * elements in whatever order the decoder gives them and keeps each in a local. It ORs one bit per
 * index into a mask, then hands the mask and values to the constructor at the end.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object SubcategorySerializer : GeneratedSerializer<CategoryResponse.Subcategory> {
    /**
     * The wire name of element 5 is "ad_types" while its local is adTypes. Renaming the key here
     * changes which input key is matched.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.CategoryResponse.Subcategory", this, 6).also { it.addElement("id", true); it.addElement("label", true); it.addElement("name", true); it.addElement("channel", true); it.addElement("rights", true); it.addElement("ad_types", true) }
    /**
     * The order here must match the descriptor indices, with id first and ad types last. Every
     * entry is nullable, so each element accepts an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> { val nullableIntSerializer = IntSerializer.nullable; val stringSerializer = StringSerializer; return arrayOf(nullableIntSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, AllRightsSerializer.nullable, AllAdTypesSerializer.nullable) }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: CategoryResponse.Subcategory) { val compositeEncoder = encoder.beginStructure(descriptor); CategoryResponse.Subcategory.`write$Self$LegacyCategoriesRepository`(value, compositeEncoder, descriptor); compositeEncoder.endStructure(descriptor) }
    override fun deserialize(decoder: Decoder): CategoryResponse.Subcategory {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the elements read from the input
        var seen = 0
        var id: Int? = null; var label: String? = null; var name: String? = null; var channel: String? = null; var rights: CategoryResponse.AllRights? = null; var adTypes: CategoryResponse.AllAdTypes? = null
        var decoding = true
        while (decoding) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> { decoding = false }
                0 -> { id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, id); seen = seen or 1 }
                1 -> { label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label); seen = seen or 2 }
                2 -> { name = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name); seen = seen or 4 }
                3 -> { channel = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, channel); seen = seen or 8 }
                4 -> { rights = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, AllRightsSerializer, rights); seen = seen or 0x10 }
                // Bits double per index, from 1 up to 0x20. Input with only id, rights and
                // ad_types gives 0x01 or 0x10 or 0x20, a mask of 0x31. A repeated key sets the
                // same bit again, and its value replaces the earlier one.
                5 -> { adTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, AllAdTypesSerializer, adTypes); seen = seen or 0x20 }
                else -> { throw UnknownFieldException(i) }
            }
        }
        compositeDecoder.endStructure(descriptor)
        val subcategory = CategoryResponse.Subcategory(seen, id, label, name, channel, rights, adTypes, null)
        return subcategory
    }
}
