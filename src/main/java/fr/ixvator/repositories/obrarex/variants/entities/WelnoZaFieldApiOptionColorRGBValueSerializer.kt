/*
 * Reads and writes one RGB color triple as a structure of three optional, nullable Int elements
 * named r, g and b. deserialize accepts them in any order and records each in a bit mask. It
 * builds the value once the decoder reports the end. serialize opens the structure, lets
 * RGBValue.write$Self$VariantsRepository write the elements, and closes it.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.obrarex.variants.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer

object WelnoZaFieldApiOptionColorRGBValueSerializer : GeneratedSerializer<WelnoZaFieldApi.Option.Color.RGBValue> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi.Option.Color.RGBValue", this, 3).apply {
            // This serializer checks no range, so any Int the format yields, negative or large,
            // reaches the constructor as given.
            addElement("r", true)
            addElement("g", true)
            addElement("b", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Three nullable Int serializers, one per channel in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf(
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaFieldApi.Option.Color.RGBValue {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        var decodeDone = true
        // Bit n is set once element n has been read
        var i = 0
        var int1: Int? = null
        var int2: Int? = null
        var int3: Int? = null
        // A repeated key is decoded again and sets the same bit again, so the mask does not
        // change.
        while (decodeDone) {
            when (val decodeElementIndex = result.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    int1 = result.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), int1)
                    i = i or 1
                }

                1 -> {
                    int2 = result.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), int2)
                    i = i or 2
                }

                2 -> {
                    int3 = result.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), int3)
                    i = i or 4
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: {"r":1,"b":3} gives i = 1 | 4 = 5 with int2 null. Adding "g":null makes i = 7,
        // while int2 is still null.
        return WelnoZaFieldApi.Option.Color.RGBValue(i, int1, int2, int3, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaFieldApi.Option.Color.RGBValue) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        WelnoZaFieldApi.Option.Color.RGBValue.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
