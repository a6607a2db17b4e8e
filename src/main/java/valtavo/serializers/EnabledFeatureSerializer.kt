/*
 * Serializes EnabledFeature by passing both reading and writing to a FallbackEnumSerializer built
 * from EnabledFeature.generatedSerializer() and EnabledFeature.UNKNOWN.
 */
package valtavo.serializers

import serializers7.FallbackEnumSerializer
import fr.ixvator.repositories.valtavo.entity.EnabledFeature
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EnabledFeatureSerializer : KSerializer<EnabledFeature> {
    /**
     * Unlike the Warranty counterpart, this field has no private modifier, so other code can reach
     * the wrapper directly.
     */
    val keepSerializer = kotlin.run {
        FallbackEnumSerializer(EnabledFeature.generatedSerializer(), EnabledFeature.UNKNOWN)
    }

    /**
     * Read through the wrapper on every access rather than stored in this object.
     */
    override val descriptor: SerialDescriptor
        get() = keepSerializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): EnabledFeature {
        return keepSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: EnabledFeature) {
        keepSerializer.serialize(encoder, value)
    }
}
