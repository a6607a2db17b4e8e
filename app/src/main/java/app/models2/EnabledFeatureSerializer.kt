/*
 * Serializes EnabledFeature by forwarding every call to one FallbackEnumSerializer. That
 * serializer is built from the generated enum serializer, with UNKNOWN passed as the fallback.
 */
package app.models2

import fr.ixvator.repositories.seltavik.entities.norravio.EnabledFeature
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

object EnabledFeatureSerializer : KSerializer<EnabledFeature> {

    /**
     * Built once with the object. The descriptor, deserialize and serialize all go through this
     * same instance, so the three always agree.
     */
    private val delegate = FallbackEnumSerializer(
        serializer = EnabledFeature.generatedSerializer(),
        fallback = EnabledFeature.UNKNOWN,
    )

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): EnabledFeature {
        return delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: EnabledFeature) {
        delegate.serialize(encoder, value)
    }
}
