/*
 * Converts an Option to and from a three-element structure: value and label as nullable strings,
 * and color as a nested object. The color element is handed to
 * WelnoZaFieldApiOptionColorSerializer, which reads the rgba list and URL on the same decoder
 * before control returns here. The values and presence mask collected in the loop feed one
 * constructor call. Encoding delegates to Option.write$Self$VariantsRepository.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.obrarex.variants.entities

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
 * Serializer for WelnoZaFieldApi.Option with value, label and a nested color object; all are
 * optional.
 */
object WelnoZaFieldApiOptionSerializer : GeneratedSerializer<WelnoZaFieldApi.Option> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi.Option", this, 3).apply {
            // Index order value, label, color matches bits 1, 2 and 4 in deserialize.
            addElement("value", true)
            addElement("label", true)
            addElement("color", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * All three element serializers are named directly. Unlike the Color serializer, this one
     * reads no lazy child array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            WelnoZaFieldApiOptionColorSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaFieldApi.Option {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        // Turns false on -1. Elements that never appear leave their locals null and their bits
        // clear.
        var decodeDone = true
        // Bit n is set once element n has been read
        var i = 0
        var string1: String? = null
        var string2: String? = null
        var color1: WelnoZaFieldApi.Option.Color? = null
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

                // A nested color object runs the Color serializer's own loop and mask. A null
                // color stores null here but still sets bit 4.
                2 -> {
                    color1 = result.decodeNullableSerializableElement(descriptor, 2, WelnoZaFieldApiOptionColorSerializer, color1)
                    i = i or 4
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: {"value":"v","color":null} gives i = 1 | 4 = 5, with string2 and color1 both
        // null.
        return WelnoZaFieldApi.Option(i, string1, string2, color1, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaFieldApi.Option) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        WelnoZaFieldApi.Option.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
