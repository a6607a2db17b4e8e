/*
 * Wraps the generated serializer of ZalroRenResponse.TypeResponse in a FallbackEnumSerializer,
 * with UNKNOWN as the fallback value. The descriptor, serialize and deserialize all delegate
 * straight to that wrapper, so this object adds no logic of its own.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

// Decodes unrecognised values as UNKNOWN instead of failing
internal object FallbackTypeResponseSerializer : KSerializer<ZalroRenResponse.TypeResponse> {
    /**
     * Built once with the object and shared by every encode and decode call.
     */
    private val serializer = FallbackEnumSerializer(
        ZalroRenResponse.TypeResponse.serializer(),
        ZalroRenResponse.TypeResponse.UNKNOWN
    )

    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: ZalroRenResponse.TypeResponse) {
        serializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ZalroRenResponse.TypeResponse {
        return serializer.deserialize(decoder)
    }
}
