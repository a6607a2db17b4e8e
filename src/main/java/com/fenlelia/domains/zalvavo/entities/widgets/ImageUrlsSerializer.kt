/*
 * Converts ImageComponentEntity.ImageConfig.ImageUrls to and from kotlinx.serialization
 * structures: a required url and an optional, nullable url_darkmode. Decoding reads the two
 * elements in any order into locals and a presence mask, then builds the object. Encoding
 * delegates to the write$Self of ImageUrls inside encodeStructure, which opens and closes the
 * structure around that call.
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
object ImageUrlsSerializer : GeneratedSerializer<ImageComponentEntity.ImageConfig.ImageUrls> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntity.ImageConfig.ImageUrls",
            this,
            2
        ).apply {
            // The serial names url and url_darkmode are the keys matched in the input. Only
            // url_darkmode is optional.
            addElement("url", false)
            addElement("url_darkmode", true)
        }

    override fun deserialize(decoder: Decoder): ImageComponentEntity.ImageConfig.ImageUrls {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var url: String? = null
        var darkModeUrl: String? = null

        // The loop ends on DECODE_DONE. Any index other than 0 or 1 throws UnknownFieldException
        // before endStructure runs.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // url is read with decodeStringElement, so it cannot hold null, unlike
                    // darkModeUrl at index 1.
                    url = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    darkModeUrl =
                        input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darkModeUrl)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // For input holding only url, seen is 1 and darkModeUrl stays null. With both keys, seen
        // is 3.
        return ImageComponentEntity.ImageConfig.ImageUrls(seen, url, darkModeUrl, null)
    }

    /**
     * The order follows the descriptor: the url string first, then the nullable dark mode string.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: ImageComponentEntity.ImageConfig.ImageUrls) {
        encoder.encodeStructure(descriptor) {
            ImageComponentEntity.ImageConfig.ImageUrls.`write$Self`(value, this, descriptor)
        }
    }
}
