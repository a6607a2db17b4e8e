/*
 * Adapts CountdownStyle to kotlinx.serialization by sending the descriptor, decoding and encoding
 * through one shared FallbackEnumSerializer; the object keeps no other state.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.CountdownComponentEntity.CountdownConfig.CountdownStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object CountdownStyleSerializer : KSerializer<CountdownStyle> {

    /**
     * Built once from the enum's generated serializer, with CARD passed as the fallback constant.
     * Every override reuses this instance.
     */
    val enumSerializer =
        FallbackEnumSerializer(CountdownStyle.serializer(), CountdownStyle.CARD)

    /**
     * Taken from the wrapper, so the format sees the same descriptor the wrapper decodes with.
     */
    override val descriptor: SerialDescriptor
        get() = enumSerializer.descriptor

    override fun deserialize(decoder: Decoder): CountdownStyle {
        return enumSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: CountdownStyle) {
        enumSerializer.serialize(encoder, value)
    }
}
