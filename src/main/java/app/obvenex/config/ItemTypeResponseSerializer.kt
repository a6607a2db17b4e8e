/*
 * Serializes ItemTypeResponse through a FallbackEnumSerializer that wraps the enum's generated
 * serializer together with UNKNOWN; descriptor, deserialize and serialize all forward to it.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object ItemTypeResponseSerializer : KSerializer<ItemTypeResponse> {
    val subrogate = FallbackEnumSerializer<ItemTypeResponse>(
        ItemTypeResponse.generatedSerializer(),
        ItemTypeResponse.UNKNOWN
    )

    /**
     * A getter, so each access reads the descriptor of the wrapper's serializer property instead
     * of keeping its own copy.
     */
    override val descriptor: SerialDescriptor
        get() = subrogate.serializer.descriptor

    override fun deserialize(decoder: Decoder): ItemTypeResponse =
        subrogate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: ItemTypeResponse
    ) = subrogate.serialize(
        encoder,
        value
    )
}
