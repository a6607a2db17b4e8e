/*
 * Serializes ApiPackages.Channel as three optional, nullable elements: name and label strings and
 * a list of packs. The packs serializer comes from entry 2 of
 * ApiPackages.Channel.childSerializers, read through its lazy value and cast to a serializer of
 * List of ApiPackages.Channel.Pack. That same lookup is repeated in childSerializers, serialize
 * and deserialize. The indices name 0, label 1 and packs 2 tie the descriptor to the when branches
 * and the encoding calls.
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
internal object PackageChannelSerializer : GeneratedSerializer<ApiPackages.Channel> {
    /**
     * The count 3 must equal the addElement calls below, and passing this object lets the
     * descriptor pull its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiPackages.Channel",
        this,
        3
    ).apply {
        addElement("name", true)
        addElement("label", true)
        addElement("packs", true)
    }

    /**
     * The order follows the element indices, and the packs entry is wrapped in nullable because
     * packs may be absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        (ApiPackages.Channel.childSerializers[2].value as KSerializer<List<ApiPackages.Channel.Pack>>).nullable,
    )

    override fun serialize(encoder: Encoder, value: ApiPackages.Channel) {
        return encoder.encodeStructure(descriptor) {
            // Null fields are written only when shouldEncodeElementDefault allows it. With
            // defaults omitted, a channel with only name set emits just name.
            if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.packs != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    ApiPackages.Channel.childSerializers[2].value as KSerializer<List<ApiPackages.Channel.Pack>>,
                    value.packs
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiPackages.Channel {
        return decoder.decodeStructure(descriptor) {
            // The fields default to null, so an empty structure produces a channel with no name,
            // label or packs.
            var name: String? = null
            var label: String? = null
            var packs: List<ApiPackages.Channel.Pack>? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        name
                    )

                    1 -> label = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label
                    )

                    // Each occurrence of packs is decoded in full and replaces any earlier list,
                    // and the fetched list serializer handles the pack entries inside it.
                    2 -> packs = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ApiPackages.Channel.childSerializers[2].value as KSerializer<List<ApiPackages.Channel.Pack>>,
                        packs
                    )

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            ApiPackages.Channel(
                name = name,
                label = label,
                packs = packs,
            )
        }
    }
}
