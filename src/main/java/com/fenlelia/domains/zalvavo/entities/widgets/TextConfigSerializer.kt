/*
 * Reads and writes TextComponentEntity.TextConfig by hand, in the style of a plugin-generated
 * serializer, with the elements size_title, size_subtitle and text. Decoding loops over element
 * indices and sets one bit per element seen. It then checks the text bit and builds the result,
 * filling in any size that is still null. Encoding writes all three elements every time, so data
 * this object produced always carries both sizes.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object TextConfigSerializer : GeneratedSerializer<TextComponentEntity.TextConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities" +
                    ".widgets.TextComponentEntity.TextConfig",
            this,
            3,
        ).apply {
            addElement("size_title", isOptional = true)
            addElement("size_subtitle", isOptional = true)
            addElement("text", isOptional = false)
        }

    /**
     * Resolved from the reified type on first access. PUBLICATION mode lets concurrent first calls
     * each compute it, but every caller then sees the first value stored.
     */
    private val textSerializer: KSerializer<List<Any>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        serializer()
    }

    /**
     * Entries follow the descriptor indices: both sizes use TextStyleSerializer and index 2 uses
     * the text list serializer. Calling this triggers the lazy lookup.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TextStyleSerializer,
            TextStyleSerializer,
            textSerializer,
        )

    override fun deserialize(decoder: Decoder): TextComponentEntity.TextConfig {
        val composite = decoder.beginStructure(descriptor)
        var done = true
        // Bits: 1 for size_title, 2 for size_subtitle and 4 for text.
        var seen = 0
        // Null means not decoded yet, and this later selects the default.
        var sizeTitle: TextComponentEntity.TextConfig.TextStyle? = null
        var sizeSubtitle: TextComponentEntity.TextConfig.TextStyle? = null
        var text: List<Any>? = null
        while (done) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    sizeTitle = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        TextStyleSerializer,
                        sizeTitle
                    )
                    seen = seen or 1
                }

                1 -> {
                    sizeSubtitle = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        TextStyleSerializer,
                        sizeSubtitle
                    )
                    seen = seen or 2
                }

                2 -> {
                    text = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        textSerializer,
                        text
                    )
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // "text" is a required element; the sizes fall back to the defaults of TextConfig
        if ((seen and 4) != 4) {
            // Example: input holding only size_title leaves seen = 1, so 1 and 4 gives 0 and this
            // throws.
            throwMissingFieldException(seen, 4, descriptor)
        }
        // Text is the only argument passed, so this throwaway instance carries the sizes' declared
        // defaults.
        val defaults = TextComponentEntity.TextConfig(text = text!!)
        // Example: input holding only "text" gives seen = 4 with both sizes null, so both come
        // from defaults.
        return TextComponentEntity.TextConfig(
            sizeTitle ?: defaults.sizeTitle,
            sizeSubtitle ?: defaults.sizeSubtitle,
            text,
        )
    }

    override fun serialize(encoder: Encoder, value: TextComponentEntity.TextConfig) {
        val composite = encoder.beginStructure(descriptor)
        // Sizes are written even when they equal their defaults, unlike the redirect in
        // TextComponentEntitySerializer.
        composite.encodeSerializableElement(
            descriptor,
            0,
            TextStyleSerializer,
            value.sizeTitle
        )
        composite.encodeSerializableElement(
            descriptor,
            1,
            TextStyleSerializer,
            value.sizeSubtitle
        )
        composite.encodeSerializableElement(descriptor, 2, textSerializer, value.text)
        composite.endStructure(descriptor)
    }
}
