/*
 * Converts an Images value to and from a structure whose element serializers come from two places.
 * The string and Int serializers are built inline, while the list serializers are taken lazily
 * from Images.`$childSerializers`. deserialize collects each element into a local and a presence
 * mask, then makes one constructor call. serialize delegates to the class's
 * write$Self$VariantsRepository inside one beginStructure/endStructure pair.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.obrarex.variants.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for WelnoZaApi.Overrides.Images with six optional elements, three of them string
 * lists.
 */
object WelnoZaApiOverridesImagesSerializer : GeneratedSerializer<WelnoZaApi.Overrides.Images> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi.Overrides.Images", this, 6).apply {
            // Element indices follow this order, 0 to 5, and each maps to bit 1 shl index in
            // deserialize. Reordering or inserting an element means updating the when branches,
            // the mask values and childSerializers together.
            addElement("thumb_url", true)
            addElement("small_url", true)
            addElement("nb_images", true)
            addElement("urls", true)
            addElement("urls_thumb", true)
            addElement("urls_large", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 3 to 5 of this lazy array are read here. Reading .value creates the list
        // serializer on first use.
        val _childSerializers = WelnoZaApi.Overrides.Images.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            Int.serializer().nullable,
            (_childSerializers[3].value as KSerializer<Any>).nullable,
            (_childSerializers[4].value as KSerializer<Any>).nullable,
            (_childSerializers[5].value as KSerializer<Any>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaApi.Overrides.Images {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        // This is the same lazy array as in childSerializers. The casts below to a List<String>
        // strategy rely on slots 3 to 5 holding the list serializers for those elements.
        val serializers = WelnoZaApi.Overrides.Images.`$childSerializers`
        var decodeDone = true
        // Bit n is set once element n has been read
        var i = 0
        var string1: String? = null
        var string2: String? = null
        var int1: Int? = null
        var images1: List<String>? = null
        var list: List<String>? = null
        var v: List<String>? = null
        // Elements can arrive in any order and any of them may be missing. Any index outside 0 to
        // 5 and -1, such as the library's unknown-name code -3, raises UnknownFieldException.
        while (decodeDone) {
            when (val decodeElementIndex = result.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    string1 = result.decodeNullableSerializableElement(descriptor, 0, String.serializer(), string1)
                    i = i or 1
                }

                1 -> {
                    string2 = result.decodeNullableSerializableElement(descriptor, 1, String.serializer(), string2)
                    i = i or 2
                }

                2 -> {
                    int1 = result.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), int1)
                    i = i or 4
                }

                // The value read so far is handed to the decoder as the previous value, for
                // formats that merge repeated keys. A JSON null stores null here but still sets
                // bit 8.
                3 -> {
                    images1 = result.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        serializers[3].value as DeserializationStrategy<List<String>>,
                        images1
                    )
                    i = i or 8
                }

                4 -> {
                    list = result.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        serializers[4].value as DeserializationStrategy<List<String>>,
                        list
                    )
                    i = i or 16
                }

                5 -> {
                    v = result.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        serializers[5].value as DeserializationStrategy<List<String>>,
                        v
                    )
                    i = i or 32
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: input with only urls and urls_large sets bits 8 and 32. The constructor then
        // receives mask 40 and nulls for the other four values.
        return WelnoZaApi.Overrides.Images(i, string1, string2, int1, images1, list, v, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaApi.Overrides.Images) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        WelnoZaApi.Overrides.Images.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
