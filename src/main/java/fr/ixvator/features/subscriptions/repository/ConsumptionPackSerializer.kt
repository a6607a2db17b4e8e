/*
 * Encodes and decodes ApiConsumptions.Pack as four optional, nullable strings followed by an
 * optional list of features. The list serializer is not built here. Each use reads entry 4 of
 * ApiConsumptions.Pack.childSerializers through its lazy value and casts it to a serializer of
 * List of ApiConsumptions.Pack.Feature, so childSerializers, serialize and deserialize all share
 * that one instance. Those casts are what the UNCHECKED_CAST suppression on the object covers. The
 * element order is id 0, channel 1, channel_label 2, size 3, features 4.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.features.subscriptions.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
internal object ConsumptionPackSerializer : GeneratedSerializer<ApiConsumptions.Pack> {
    /**
     * The serial name and the five element names are the keys formats read and write;
     * channel_label is the wire key for the channelLabel property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiConsumptions.Pack",
        this,
        5
    ).apply {
        addElement("id", true)
        addElement("channel", true)
        addElement("channel_label", true)
        addElement("size", true)
        addElement("features", true)
    }

    /**
     * The order must follow the element indices. The features entry relies on index 4 of the
     * referenced array holding the list serializer, and the cast checks only that it is a
     * KSerializer, not its element type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        (ApiConsumptions.Pack.childSerializers[4].value as KSerializer<List<ApiConsumptions.Pack.Feature>>).nullable,
    )

    override fun serialize(encoder: Encoder, value: ApiConsumptions.Pack) {
        return encoder.encodeStructure(descriptor) {
            // Each element is written when it is non-null, or when it is null and
            // shouldEncodeElementDefault allows defaults for its index. Under a format that omits
            // defaults, a pack with a null features list therefore emits no features key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.channel != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.channel)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.channelLabel != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.channelLabel)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.size != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.size)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.features != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    ApiConsumptions.Pack.childSerializers[4].value as KSerializer<List<ApiConsumptions.Pack.Feature>>,
                    value.features
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiConsumptions.Pack {
        return decoder.decodeStructure(descriptor) {
            // All five locals start as null, so an empty structure yields a Pack whose every
            // property is null.
            var id: String? = null
            var channel: String? = null
            var channelLabel: String? = null
            var size: String? = null
            var features: List<ApiConsumptions.Pack.Feature>? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            id
                        )
                    }

                    1 -> {
                        channel = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            channel
                        )
                    }

                    2 -> {
                        channelLabel = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            channelLabel
                        )
                    }

                    3 -> {
                        size = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            size
                        )
                    }

                    4 -> {
                        // The Lazy value is resolved the first time it is read and returns the
                        // same serializer afterwards, so repeated decoding does not rebuild it.
                        features = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            ApiConsumptions.Pack.childSerializers[4].value as KSerializer<List<ApiConsumptions.Pack.Feature>>,
                            features
                        )
                    }

                    // DECODE_DONE ends the loop. Indices outside 0 to 4 throw
                    // UnknownFieldException, and a repeated key overwrites the earlier value.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            ApiConsumptions.Pack(
                id = id,
                channel = channel,
                channelLabel = channelLabel,
                size = size,
                features = features,
            )
        }
    }
}
