/*
 * Adapts FallbackEnumSerializer to the KSerializer interface for FeesSource, delegating the
 * descriptor, decoding and encoding to one wrapped instance. DaltaDorEntitySerializer uses it for
 * the "fees_source" element.
 */
package fr.ixvator.repositories.daltador.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

// FeesSource serializer with UNKNOWN as the fallback value
object FeesSourceSerializer : KSerializer<DaltaDorEntity.FeesSource> {
    /**
     * Wraps the generated enum serializer and passes UNKNOWN as the default value; built once when
     * the object is first used.
     */
    private val serializer = FallbackEnumSerializer(
        serializer = DaltaDorEntity.FeesSource.serializer(),
        default = DaltaDorEntity.FeesSource.UNKNOWN
    )

    /**
     * The descriptor is taken from the wrapper, so it matches what the wrapper writes.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): DaltaDorEntity.FeesSource {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: DaltaDorEntity.FeesSource) {
        serializer.serialize(encoder, value)
    }
}
