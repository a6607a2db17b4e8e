/*
 * A kotlinx.serialization serializer for ApiPackages, a structure with one optional, nullable
 * field, "channels", holding a list of ApiChannel. It follows the same pattern as the gifts
 * serializer: a single list serializer is shared by the descriptor and both directions. Decoding
 * loops until the format signals completion and rejects any index other than 0.
 */
package app.data

import fr.ixvator.features.subscriptions.repository.ApiPackages
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ApiPackagesSerializer : KSerializer<ApiPackages> {
    private val channelsSerializer = ListSerializer(ApiChannel.serializer()).nullable
    /**
     * The single element takes index 0. isOptional lets input omit "channels" entirely.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.features.subscriptions.repository.ApiPackages") { element("channels", channelsSerializer.descriptor, isOptional = true) }
    override fun serialize(encoder: Encoder, value: ApiPackages) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, channelsSerializer, value.channels)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ApiPackages {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var channels: List<app.data.ApiChannel>? = null
        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // A repeated "channels" key overwrites the earlier value, with the current value
                // handed to the decoder as the previous one.
                0 -> channels = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, channelsSerializer, channels)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An absent or null "channels" gives ApiPackages with channels null, not an empty list.
        return ApiPackages(channels = channels)
    }
}
