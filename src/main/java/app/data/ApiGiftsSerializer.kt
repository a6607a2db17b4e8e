/*
 * A kotlinx.serialization serializer for ApiGifts, a structure with one optional, nullable field,
 * "gifts", holding a list of ApiGift. The list serializer is built once and shared by the
 * descriptor, the encoder and the decoder. Decoding loops over the indices the format reports
 * until it signals completion, so an absent key simply leaves the list null.
 */
package app.data

import fr.ixvator.features.subscriptions.repository.ApiGifts
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ApiGiftsSerializer : KSerializer<ApiGifts> {
    private val giftsSerializer = ListSerializer(ApiGift.serializer()).nullable
    /**
     * The single element takes index 0, the only index serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.features.subscriptions.repository.ApiGifts") { element("gifts", giftsSerializer.descriptor, isOptional = true) }
    override fun serialize(encoder: Encoder, value: ApiGifts) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, giftsSerializer, value.gifts)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ApiGifts {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var gifts: List<app.data.ApiGift>? = null
        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // Any index other than 0 throws UnknownFieldException.
                0 -> gifts = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, giftsSerializer, gifts)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Input without "gifts", or with it set to null, yields ApiGifts with gifts null rather
        // than an empty list.
        return ApiGifts(gifts = gifts)
    }
}
