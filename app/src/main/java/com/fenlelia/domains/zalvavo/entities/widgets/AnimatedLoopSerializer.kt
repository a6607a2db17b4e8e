/*
 * Adapts AnimatedLoop to kotlinx.serialization by sending the descriptor, decoding and encoding
 * through one shared FallbackEnumSerializer; the object keeps no other state.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntity.AnimatedLoop
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object AnimatedLoopSerializer : KSerializer<AnimatedLoop> {

    /**
     * Built once from the enum's generated serializer, with LOOP passed as the fallback constant.
     * All three overrides reuse this instance.
     */
    val enumSerializer =
        FallbackEnumSerializer(AnimatedLoop.serializer(), AnimatedLoop.LOOP)

    override val descriptor: SerialDescriptor
        get() = enumSerializer.descriptor

    override fun deserialize(decoder: Decoder): AnimatedLoop {
        return enumSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: AnimatedLoop) {
        enumSerializer.serialize(encoder, value)
    }
}
