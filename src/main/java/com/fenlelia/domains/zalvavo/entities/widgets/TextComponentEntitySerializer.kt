/*
 * Reads and writes TextComponentEntity by hand, in the shape of a plugin-generated serializer,
 * using a two-element descriptor named "text". Decoding loops over element indices and records
 * each arrival in a bitmask. Encoding always writes config, but writes redirect only when needed.
 * Config is delegated to TextConfigSerializer and redirect to RedirectEntitySerializer, and both
 * follow the descriptor's index order.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.zalvavo.widgets.RedirectEntitySerializer

@OptIn(InternalSerializationApi::class)
object TextComponentEntitySerializer : GeneratedSerializer<TextComponentEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("text", this, 2).apply {
            addElement("config", isOptional = false)
            addElement("redirect", isOptional = true)
        }

    /**
     * The order must match the descriptor indices: 0 is config and 1 is the nullable redirect.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(TextConfigSerializer, RedirectEntitySerializer.nullable)

    override fun deserialize(decoder: Decoder): TextComponentEntity {
        val composite = decoder.beginStructure(descriptor)
        // The loop keeps running while this is true; DECODE_DONE sets it false.
        var done = true
        // Bitmask of decoded elements: 1 for config and 2 for redirect. For input holding only
        // "redirect", it ends as 2.
        var seen = 0
        var config: TextComponentEntity.TextConfig? = null
        var redirect: RedirectEntity? = null
        while (done) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    // The value read so far is passed in as the previous value, so a repeated key
                    // is decoded against it.
                    config = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        TextConfigSerializer,
                        config
                    )
                    seen = seen or 1
                }

                1 -> {
                    redirect = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        RedirectEntitySerializer,
                        redirect
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // "config" is a required element
        if ((seen and 1) != 1) {
            // Example: with seen = 2, the test 2 and 1 gives 0, so this throws and names config as
            // missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return TextComponentEntity(config!!, redirect)
    }

    override fun serialize(encoder: Encoder, value: TextComponentEntity) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, TextConfigSerializer, value.config)
        // A null redirect is left out unless the format asks to encode defaults. On decoding, an
        // absent redirect stays at its initial null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.redirect != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                RedirectEntitySerializer,
                value.redirect
            )
        }
        composite.endStructure(descriptor)
    }
}
