/*
 * Serializes ItemApiResult.Status through one FallbackEnumSerializer built from the enum's
 * serializer and ACTIVE. ItemApiResultSerializer uses this object for the status element at index
 * 9.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

object StatusSerializer : KSerializer<ItemApiResult.Status> {
    val serializer = FallbackEnumSerializer(
        ItemApiResult.Status.generatedSerializer(),
        ItemApiResult.Status.ACTIVE
    )

    /**
     * Read from the wrapper's delegate on every access rather than stored in this object.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.delegate.descriptor

    override fun deserialize(decoder: Decoder) = serializer.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: ItemApiResult.Status) = serializer.serialize(encoder, value)
}
