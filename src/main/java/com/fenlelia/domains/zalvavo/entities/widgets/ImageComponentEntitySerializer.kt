/*
 * Converts ImageComponentEntity to and from kotlinx.serialization structures with two elements: a
 * required config, handled by ImageConfigSerializer, and an optional, nullable redirect, handled
 * by RedirectEntitySerializer.instance. The descriptor fixes the element names and their indices 0
 * and 1, and deserialize and childSerializers both follow that order. Decoding stores each element
 * in a local and records it in a bit mask before building the entity. Encoding is handed to the
 * entity's own write$Self.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.zalvavo.widgets.RedirectEntitySerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageComponentEntitySerializer : GeneratedSerializer<ImageComponentEntity> {

    /**
     * The serial name is "image". The second argument of addElement marks redirect as optional and
     * config as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("image", this, 2).apply {
        addElement("config", false)
        addElement("redirect", true)
    }

    override fun deserialize(decoder: Decoder): ImageComponentEntity {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var localConfig: ImageComponentEntity.ImageConfig? = null
        var localUrlEntity: RedirectEntity? = null

        // Elements are read in whatever order the input gives them until DECODE_DONE. An index
        // outside 0..1 throws UnknownFieldException, and endStructure is then never reached.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localConfig =
                        input.decodeSerializableElement(descriptor, 0, ImageConfigSerializer, localConfig)
                    seen = seen or 1
                }
                1 -> {
                    localUrlEntity = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        RedirectEntitySerializer.instance,
                        localUrlEntity
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // With both elements present, seen is 1 or 2 = 3; with only config, it is 1. The mask goes
        // to the constructor along with the locals, which stay null for any element that was
        // absent.
        return ImageComponentEntity(seen, localConfig, localUrlEntity, null)
    }

    /**
     * The entries must be in the same index order as the descriptor. Redirect is wrapped in
     * nullable because its element is decoded with the nullable call.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ImageConfigSerializer, RedirectEntitySerializer.instance.nullable)

    override fun serialize(encoder: Encoder, value: ImageComponentEntity) {
        encoder.encodeStructure(descriptor) {
            ImageComponentEntity.`write$Self`(value, this, descriptor)
        }
    }
}
