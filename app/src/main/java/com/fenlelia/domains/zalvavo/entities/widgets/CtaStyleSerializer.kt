/*
 * Adapts CtaStyle to kotlinx.serialization by sending the descriptor, decoding and encoding
 * through one shared FallbackEnumSerializer; the object keeps no other state.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntity.CtaConfig.CtaStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object CtaStyleSerializer : KSerializer<CtaStyle> {

    /**
     * Built once from the enum's generated serializer, with FILLED passed as the fallback
     * constant. All three overrides reuse this instance.
     */
    val enumSerializer =
        FallbackEnumSerializer(CtaStyle.serializer(), CtaStyle.FILLED)

    override val descriptor: SerialDescriptor
        get() = enumSerializer.descriptor

    override fun deserialize(decoder: Decoder): CtaStyle {
        return enumSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: CtaStyle) {
        enumSerializer.serialize(encoder, value)
    }
}
