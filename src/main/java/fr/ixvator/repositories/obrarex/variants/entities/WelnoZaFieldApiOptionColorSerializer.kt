/*
 * Handles the Color part of an option. Element 0 is decoded with the serializer stored in
 * Color.`$childSerializers` slot 0, and element 1 with a plain nullable string serializer.
 * deserialize loops over decoder indices, fills both locals and a presence mask, and constructs
 * the Color after endStructure. serialize delegates to Color.write$Self$VariantsRepository inside
 * the structure.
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
 * Serializer for WelnoZaFieldApi.Option.Color: an optional list of RGB values and an optional
 * string read from the key "URL".
 */
object WelnoZaFieldApiOptionColorSerializer : GeneratedSerializer<WelnoZaFieldApi.Option.Color> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi.Option.Color", this, 2).apply {
            // Index 0 is the rgba list and index 1 the URL string. The when branches, the mask
            // bits and childSerializers all follow this order.
            addElement("rgba", true)
            addElement("URL", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Reading .value on slot 0 creates the list serializer on first use. deserialize reuses the
     * same lazy slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (WelnoZaFieldApi.Option.Color.`$childSerializers`[0].value as KSerializer<Any>).nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaFieldApi.Option.Color {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        val serializers = WelnoZaFieldApi.Option.Color.`$childSerializers`
        var decodeDone = true
        // Bit n is set once element n has been read
        var i = 0
        var list: List<WelnoZaFieldApi.Option.Color.RGBValue>? = null
        var string1: String? = null
        // Any index other than 0, 1 or -1 stops decoding with UnknownFieldException before
        // endStructure runs.
        while (decodeDone) {
            when (val decodeElementIndex = result.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                // An empty rgba array gives an empty list and a JSON null gives null. Both cases
                // set bit 1.
                0 -> {
                    list = result.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as DeserializationStrategy<List<WelnoZaFieldApi.Option.Color.RGBValue>>,
                        list
                    )
                    i = i or 1
                }

                1 -> {
                    string1 = result.decodeNullableSerializableElement(descriptor, 1, String.serializer(), string1)
                    i = i or 2
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: input with only URL yields i = 2 and list = null.
        return WelnoZaFieldApi.Option.Color(i, list, string1, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaFieldApi.Option.Color) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        WelnoZaFieldApi.Option.Color.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
