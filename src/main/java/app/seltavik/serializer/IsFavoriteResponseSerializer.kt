/*
 * A kotlinx.serialization serializer for IsFavoriteResponse, whose single optional field
 * is_favorite is a nullable Boolean. serialize writes it only when it is non-null or the format
 * asks for defaults. deserialize loops over the reported indices until DECODE_DONE, so a missing
 * key leaves the value null. The descriptor, childSerializers and both methods use index 0 for
 * that field.
 */
package app.seltavik.serializer

import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object IsFavoriteResponseSerializer : GeneratedSerializer<IsFavoriteResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse") {
        // Optional, so input without this key is accepted and decodes to null instead of failing.
        element<Boolean?>("is_favorite", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer().nullable)

    override fun serialize(
        encoder: Encoder,
        value: IsFavoriteResponse,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The optional element holding its default is only written when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isFavorite != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer().nullable, value.isFavorite)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IsFavoriteResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isFavorite: Boolean? = null

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                // A repeated key overwrites the earlier value; any index other than 0 or
                // DECODE_DONE throws UnknownFieldException.
                0 -> isFavorite = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable, isFavorite)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, with JSON, {} decodes to IsFavoriteResponse(null), while {"is_favorite":
        // false} gives false.
        return IsFavoriteResponse(isFavorite)
    }
}
