/*
 * Converts CategoryResponse.Rights, which holds four optional nullable flags named buy, sell, let
 * and rent. Writing delegates to the model's write$Self$LegacyCategoriesRepository inside a
 * begin/end structure pair. Reading keeps one local per flag and fills whichever ones the decoder
 * reports, in any order. Each flag sets its own bit, so the constructor receives both the values
 * and the set of keys that were present.
 */
package fr.ixvator.repositories.categories.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object RightsSerializer : GeneratedSerializer<CategoryResponse.Rights> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.CategoryResponse.Rights", this, 4).also { it.addElement("buy", true); it.addElement("sell", true); it.addElement("let", true); it.addElement("rent", true) }
    /**
     * Entries must follow the descriptor's index order. The nullable wrappers accept an explicit
     * null for any flag.
     */
    override fun childSerializers(): Array<KSerializer<*>> { val booleanSerializer = BooleanSerializer; return arrayOf(booleanSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable) }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: CategoryResponse.Rights) { val compositeEncoder = encoder.beginStructure(descriptor); CategoryResponse.Rights.`write$Self$LegacyCategoriesRepository`(value, compositeEncoder, descriptor); compositeEncoder.endStructure(descriptor) }
    override fun deserialize(decoder: Decoder): CategoryResponse.Rights {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the elements read from the input
        var seen = 0
        // Each flag stays null unless its key is read. A missing key and an explicit null
        // therefore both leave it null, and they differ only in the mask.
        var buy: Boolean? = null; var sell: Boolean? = null; var let: Boolean? = null; var rent: Boolean? = null
        var decoding = true
        while (decoding) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> { decoding = false }
                0 -> { buy = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, buy); seen = seen or 1 }
                1 -> { sell = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, sell); seen = seen or 2 }
                2 -> { let = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, let); seen = seen or 4 }
                // Bits are 1, 2, 4 and 8 by index. For example, input with only buy and rent gives
                // 1 or 8, a mask of 9.
                3 -> { rent = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, rent); seen = seen or 8 }
                else -> { throw UnknownFieldException(i) }
            }
        }
        compositeDecoder.endStructure(descriptor)
        val rights = CategoryResponse.Rights(seen, buy, sell, let, rent, null)
        return rights
    }
}
