/*
 * Serializes TextType by handing every call to a FallbackEnumSerializer with SUBTITLE as its
 * fallback. TextItemSerializer uses this object for the type element.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.TextComponentEntity.TextConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

object TextTypeSerializer: KSerializer<TextConfig.TextType> {
    private val defaultingSerializer = FallbackEnumSerializer(
        TextConfig.TextType.serializer(),
        fallback = TextConfig.TextType.SUBTITLE
    )
    override fun serialize(encoder: Encoder, value: TextConfig.TextType) =
        defaultingSerializer.serialize(encoder, value)
    override fun deserialize(decoder: Decoder) = defaultingSerializer.deserialize(decoder)
    /**
     * The descriptor comes from the wrapped generated serializer, so TextItem's type element keeps
     * the plain enum's schema.
     */
    override val descriptor get() = defaultingSerializer.serializer.descriptor
}
