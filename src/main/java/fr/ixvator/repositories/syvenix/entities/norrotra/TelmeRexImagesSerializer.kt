/*
 * Converts a TelmeRexResponse.Images to and from any kotlinx.serialization format under six
 * optional snake_case keys: two single URLs, an image count and three URL lists. Decoding reads
 * the keys in any order into nullable locals, sets one mask bit per key met, closes the structure
 * and builds the object from the mask and the six values. The three lists are decoded with the
 * serializers the class keeps in its `$childSerializers` array at indices 3 to 5, which
 * childSerializers() also exposes as nullable. Encoding leaves element writing to the class's
 * `write$Self$SyveNixRepository` and only opens and closes the structure.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [TelmeRexResponse.Images]; every element is optional and nullable.
 */
object TelmeRexImagesSerializer :
    GeneratedSerializer<TelmeRexResponse.Images> {
    /**
     * Keys here are snake_case while the locals below are camelCase, for example "nb_images" maps
     * to nbImages at index 2; renaming a key here changes which input key fills that value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Images",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        addElement("thumb_url", true) // Index 0
        addElement("small_url", true) // Index 1
        addElement("nb_images", true) // Index 2
        addElement("urls", true) // Index 3
        addElement("urls_thumb", true) // Index 4
        addElement("urls_large", true) // Index 5
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TelmeRexResponse.Images = with(decoder.beginStructure(descriptor)) {
        // Bit mask of the elements found in the input
        var seen = 0
        var thumbUrl = null as String?
        var smallUrl = null as String?
        var nbImages = null as Int?
        var urls = null as List<String>?
        var urlsThumb = null as List<String>?
        var urlsLarge = null as List<String>?
        main@ while (true) {
            // -1 ends the loop when no keys remain; an index above 5 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@main
                0 -> {
                    thumbUrl = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = thumbUrl
                    )
                    seen = seen or 1
                }

                1 -> {
                    smallUrl = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = smallUrl
                    )
                    seen = seen or 2
                }

                2 -> {
                    // nb_images is read as its own Int; nothing here relates it to the size of any
                    // of the URL lists.
                    nbImages = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = IntSerializer,
                        previousValue = nbImages
                    )
                    seen = seen or 4
                }

                3 -> {
                    // Each list branch picks the `$childSerializers` entry at its own index, 3, 4
                    // or 5, and casts the result back to List<String>?.
                    urls = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = TelmeRexResponse.Images.`$childSerializers`[3].value,
                        previousValue = urls
                    ) as List<String>?
                    seen = seen or 8
                }

                4 -> {
                    urlsThumb = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = TelmeRexResponse.Images.`$childSerializers`[4].value,
                        previousValue = urlsThumb
                    ) as List<String>?
                    seen = seen or 0x10
                }

                // 0x20 is 1 shl 5; input with only urls and urls_large gives seen = 8 or 0x20 =
                // 0x28 = 40.
                5 -> {
                    urlsLarge = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = TelmeRexResponse.Images.`$childSerializers`[5].value,
                        previousValue = urlsLarge
                    ) as List<String>?
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after -1 has ended the loop, so the structure is closed before the object
        // exists.
        endStructure(descriptor = descriptor)
        // Arguments are the mask, the six values in element index order, then a trailing null.
        return TelmeRexResponse.Images(
            seen,
            thumbUrl,
            smallUrl,
            nbImages,
            urls,
            urlsThumb,
            urlsLarge,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        TelmeRexResponse.Images.`$childSerializers`[3].value.nullable,
        TelmeRexResponse.Images.`$childSerializers`[4].value.nullable,
        TelmeRexResponse.Images.`$childSerializers`[5].value.nullable
    )

    /**
     * beginStructure and endStructure are paired around the class's writer; endStructure runs only
     * if that writer returns without throwing.
     */
    override fun serialize(
        encoder: Encoder,
        value: TelmeRexResponse.Images
    ) {
        with(encoder.beginStructure(descriptor = descriptor)) {
            TelmeRexResponse.Images.`write$Self$SyveNixRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
