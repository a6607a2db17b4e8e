/*
 * Adapts CountdownSize to kotlinx.serialization by sending the descriptor, decoding and encoding
 * through one shared FallbackEnumSerializer; the object keeps no other state.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.CountdownComponentEntity.CountdownConfig.CountdownSize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object CountdownSizeSerializer : KSerializer<CountdownSize> {

    /**
     * Built once from the enum's generated serializer, with MEDIUM passed as the fallback
     * constant. Every override reuses this instance.
     */
    val enumSerializer =
        FallbackEnumSerializer(CountdownSize.serializer(), CountdownSize.MEDIUM)

    /**
     * Taken from the wrapper, so the format sees the same descriptor the wrapper decodes with.
     */
    override val descriptor: SerialDescriptor
        get() = enumSerializer.descriptor

    override fun deserialize(decoder: Decoder): CountdownSize {
        return enumSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: CountdownSize) {
        enumSerializer.serialize(encoder, value)
    }
}
