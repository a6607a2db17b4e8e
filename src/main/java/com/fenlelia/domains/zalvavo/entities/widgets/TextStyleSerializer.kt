/*
 * Serializes TextStyle by handing every call to a FallbackEnumSerializer. That serializer wraps
 * the generated enum serializer and is given BODY2 as its fallback.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.TextComponentEntity.TextConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

object TextStyleSerializer: KSerializer<TextConfig.TextStyle> {
    private val defaultingSerializer = FallbackEnumSerializer(
        TextConfig.TextStyle.serializer(),
        fallback = TextConfig.TextStyle.BODY2
    )
    override fun serialize(encoder: Encoder, value: TextConfig.TextStyle) =
        defaultingSerializer.serialize(encoder, value)
    override fun deserialize(decoder: Decoder) = defaultingSerializer.deserialize(decoder)
    /**
     * The descriptor is read from the wrapped enum serializer on every access, so it matches the
     * plain enum's schema.
     */
    override val descriptor get() = defaultingSerializer.serializer.descriptor
}
