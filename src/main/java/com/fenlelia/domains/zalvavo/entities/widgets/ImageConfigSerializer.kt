/*
 * Converts ImageComponentEntity.ImageConfig to and from kotlinx.serialization structures: an
 * optional, nullable alt string, a required ratio string and a required images map. The map's
 * serializer is not built here. Both deserialize and childSerializers read it through .value from
 * element 2 of ImageConfig's `$childSerializers` array, so the two always use the same one.
 * Decoding fills one local per element and ORs one bit per element into a mask. Encoding hands the
 * value to ImageConfig's write$Self inside encodeStructure.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageConfigSerializer : GeneratedSerializer<ImageComponentEntity.ImageConfig> {
    /**
     * Element indices follow the addElement order: alt is 0, ratio is 1 and images is 2. Only alt
     * is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntity.ImageConfig",
            this,
            3
        ).apply {
            addElement("alt", true)
            addElement("ratio", false)
            addElement("images", false)
        }

    /**
     * The suppression covers the cast of the decoded images result to Map<String, ImageUrls>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ImageComponentEntity.ImageConfig {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = ImageComponentEntity.ImageConfig.`$childSerializers`
        // Bit mask of the elements read from the input
        var seen = 0
        var alt: String? = null
        var ratio: String? = null
        var images: Map<String, ImageComponentEntity.ImageConfig.ImageUrls>? = null

        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    alt = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        alt
                    )
                    seen = seen or 1
                }
                1 -> {
                    // ratio is read with decodeStringElement and so is never null. alt, at index
                    // 0, goes through the nullable decoder, so an explicit null is accepted there.
                    ratio = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current local is passed as the previous value. If images appears again,
                    // the local is replaced by the new result, and OR-ing 4 a second time leaves
                    // the mask unchanged.
                    images = input.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value,
                        images
                    ) as Map<String, ImageComponentEntity.ImageConfig.ImageUrls>?
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // Example: input with ratio and images but no alt gives seen = 2 or 4 = 6, and alt stays
        // null.
        return ImageComponentEntity.ImageConfig(seen, alt, ratio, images, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ImageComponentEntity.ImageConfig.`$childSerializers`
        // The positions must match the descriptor indices. Only alt gets the nullable wrapper.
        return arrayOf(String.serializer().nullable, String.serializer(), childSerializers[2].value)
    }

    override fun serialize(encoder: Encoder, value: ImageComponentEntity.ImageConfig) {
        encoder.encodeStructure(descriptor) {
            ImageComponentEntity.ImageConfig.`write$Self`(value, this, descriptor)
        }
    }
}
