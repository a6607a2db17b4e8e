/*
 * Reads and writes an Attribute as a structure with two optional, nullable string elements, key
 * then value. The descriptor fixes each element's name and index. deserialize follows the
 * decoder's element indices in whatever order the input gives them, then builds the object once.
 * serialize hands the element writing to the class's own write$Self$VariantsRepository, called
 * between beginStructure and endStructure.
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

object WelnoZaApiOverridesAttributeSerializer : GeneratedSerializer<WelnoZaApi.Overrides.Attribute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi.Overrides.Attribute", this, 2)
            .apply {
                // Index order here (key 0, value 1) must match the branches in deserialize and the
                // childSerializers array. The true flag marks each element as optional, so input
                // may leave it out.
                addElement("key", true)
                addElement("value", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaApi.Overrides.Attribute {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        // Stays true until decodeElementIndex returns -1, the library's end-of-structure code.
        var decodeDone = true
        // Bit n is set once element n has been read
        var i = 0
        var string1: String? = null
        var string2: String? = null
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

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: input holding only key gives i = 1 and string2 = null. An explicit null for
        // value gives i = 3 instead, so only the mask tells an absent value from a null one.
        return WelnoZaApi.Overrides.Attribute(i, string1, string2, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaApi.Overrides.Attribute) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        WelnoZaApi.Overrides.Attribute.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
