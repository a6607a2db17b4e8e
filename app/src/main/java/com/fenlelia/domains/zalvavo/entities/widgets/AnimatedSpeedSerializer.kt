/*
 * Adapts AnimatedSpeed to kotlinx.serialization by sending the descriptor, decoding and encoding
 * through one shared FallbackEnumSerializer; the object keeps no other state.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntity.AnimatedSpeed
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object AnimatedSpeedSerializer : KSerializer<AnimatedSpeed> {

    /**
     * Built once from the enum's generated serializer, with NORMAL passed as the fallback
     * constant. All three overrides reuse this instance.
     */
    val enumSerializer =
        FallbackEnumSerializer(AnimatedSpeed.serializer(), AnimatedSpeed.NORMAL)

    override val descriptor: SerialDescriptor
        get() = enumSerializer.descriptor

    override fun deserialize(decoder: Decoder): AnimatedSpeed {
        return enumSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: AnimatedSpeed) {
        enumSerializer.serialize(encoder, value)
    }
}
