/*
 * Hand-written kotlinx.serialization serializer for TextItem, a text run with optional style flags
 * and a type. The descriptor lists seven elements in a fixed order, and that index order links the
 * descriptor, the branches of the decode loop and childSerializers. Decoding accepts elements in
 * whatever order the decoder yields them, sets one bit per element it sees, and passes the values
 * and the mask to the TextItem constructor. Encoding hands the field writing to TextItem's own
 * write method.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TextItemSerializer : GeneratedSerializer<TextComponentEntity.TextConfig.TextItem> {
    /**
     * The serial name is the fully qualified TextItem name, and 7 is the element count, which must
     * equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.domains.zalvavo.entities.widgets.TextComponentEntity.TextConfig.TextItem",
        this,
        7
    ).apply {
        addElement("italic", true)
        addElement("highlight", true)
        // Only text is marked non-optional, so every other element may be missing from the input.
        addElement("text", false)
        addElement("type", true)
        addElement("break_line", true)
        addElement("underline", true)
        addElement("bold", true)
    }
    override fun deserialize(decoder: Decoder): TextComponentEntity.TextConfig.TextItem {
        val input = decoder.beginStructure(descriptor)
        var italic: Boolean? = null
        var highlight: Boolean? = null
        var text: String? = null
        var type: TextComponentEntity.TextConfig.TextType? = null
        var breakLine: Boolean? = null
        var underline: Boolean? = null
        var bold: Boolean? = null
        // One bit per element that was present in the input
        var smask = 0
        while (true) {
            // Indexes follow descriptor order, so for example index 2 is text and index 3 is type.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    italic = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, italic)
                    smask = smask or 0x1
                }
                1 -> {
                    highlight = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, highlight)
                    smask = smask or 0x2
                }
                2 -> {
                    // Text is decoded as a plain String, unlike the flags, which go through the
                    // nullable path.
                    text = input.decodeStringElement(descriptor, 2)
                    smask = smask or 0x4
                }
                3 -> {
                    // Type is decoded with TextTypeSerializer, the same serializer listed at
                    // position 3 of childSerializers.
                    type = input.decodeSerializableElement(descriptor, 3, TextTypeSerializer, type)
                    smask = smask or 0x8
                }
                4 -> {
                    breakLine = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, breakLine)
                    smask = smask or 0x10
                }
                5 -> {
                    underline = input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, underline)
                    smask = smask or 0x20
                }
                6 -> {
                    bold = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, bold)
                    smask = smask or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask reaches TextItem as seen1, so the constructor can tell which elements were
        // missing. For example, input with only text and bold gives 0x4 or 0x40 = 0x44.
        return TextComponentEntity.TextConfig.TextItem(
            seen1 = smask,
            italic = italic,
            highlight = highlight,
            text = text,
            type = type,
            breakLine = breakLine,
            underline = underline,
            bold = bold,
            serializationConstructorMarker = null
        )
    }

    /**
     * Positions must match the descriptor indexes: nullable Booleans for the flags, a plain String
     * for text and TextTypeSerializer for type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer,
            TextTypeSerializer,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable
        )

    override fun serialize(encoder: Encoder, value: TextComponentEntity.TextConfig.TextItem) {
        val ouput = encoder.beginStructure(descriptor)
        // TextItem's static write method writes the fields between beginStructure and endStructure
        // on the same composite encoder.
        TextComponentEntity.TextConfig.TextItem.`write$Self$ZalvaVo`(value, ouput, descriptor)
        ouput.endStructure(descriptor)
    }
}
