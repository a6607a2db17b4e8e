/*
 * Serializes OldRealTimeContextApiResult.PresenseStatus by forwarding the descriptor, decoding and
 * encoding to one FallbackEnumSerializer. That serializer is built from the enum's own serializer
 * and OFFLINE. OldRealTimeContextApiResultSerializer uses this object for its presenceStatus
 * element.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

object PresenseStatusSerializer : KSerializer<OldRealTimeContextApiResult.PresenseStatus> {
    /**
     * Built once, together with the object; being internal, it is reachable only inside this
     * module.
     */
    internal val serializer = FallbackEnumSerializer(
        OldRealTimeContextApiResult.PresenseStatus.generatedSerializer(),
        OldRealTimeContextApiResult.PresenseStatus.OFFLINE
    )

    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder) = serializer.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: OldRealTimeContextApiResult.PresenseStatus) = serializer.serialize(encoder, value)
}
