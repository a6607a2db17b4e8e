/*
 * Maps an Overrides object to a five-element structure and back, and carries the nesting one level
 * down. Element 3 goes straight to WelnoZaApiOverridesImagesSerializer. Element 4, a list of
 * Attribute, uses the serializer held in Overrides.`$childSerializers` slot 4. Decoding gathers
 * values and a bit mask, then makes a single constructor call. Encoding defers to
 * write$Self$VariantsRepository between the structure's begin and end calls.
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
 * Serializer for WelnoZaApi.Overrides with five optional elements; any unknown index stops
 * decoding with UnknownFieldException.
 */
object WelnoZaApiOverridesSerializer : GeneratedSerializer<WelnoZaApi.Overrides> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi.Overrides", this, 5).apply {
            addElement("subject", true)
            addElement("body", true)
            // price_cents is decoded as a nullable Int. Input that the format cannot read as an
            // Int ends deserialize with that format's exception.
            addElement("price_cents", true)
            addElement("images", true)
            addElement("attributes", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = WelnoZaApi.Overrides.`$childSerializers`
        val stringSerializer = String.serializer()
        // Order must match the descriptor: string, string, Int, Images, attribute list. Each is
        // wrapped in nullable so that an explicit null is accepted.
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            Int.serializer().nullable,
            WelnoZaApiOverridesImagesSerializer.nullable,
            (_childSerializers[4].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaApi.Overrides {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        // Only slot 4 of this lazy array is used. Images skip it and call the nested serializer
        // object by name.
        val serializers = WelnoZaApi.Overrides.`$childSerializers`
        var decodeDone = true
        // Bit n is set once element n has been read
        var seenProperties = 0
        var string1: String? = null
        var string2: String? = null
        var int1: Int? = null
        var images1: WelnoZaApi.Overrides.Images? = null
        var list1: List<WelnoZaApi.Overrides.Attribute>? = null
        while (decodeDone) {
            when (val decodeElementIndex = result.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    string1 = result.decodeNullableSerializableElement(descriptor, 0, String.serializer(), string1)
                    seenProperties = seenProperties or 1
                }

                1 -> {
                    string2 = result.decodeNullableSerializableElement(descriptor, 1, String.serializer(), string2)
                    seenProperties = seenProperties or 2
                }

                2 -> {
                    int1 = result.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), int1)
                    seenProperties = seenProperties or 4
                }

                // Decodes the nested images object through its own beginStructure/endStructure on
                // the same decoder. Any error inside it, such as an unknown index there,
                // propagates out of this loop.
                3 -> {
                    images1 = result.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        WelnoZaApiOverridesImagesSerializer, images1
                    )
                    seenProperties = seenProperties or 8
                }

                4 -> {
                    list1 = result.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        serializers[4].value as DeserializationStrategy<List<WelnoZaApi.Overrides.Attribute>>,
                        list1
                    )
                    seenProperties = seenProperties or 16
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: input with subject and attributes gives seenProperties = 1 | 16 = 17, with the
        // other three values null.
        return WelnoZaApi.Overrides(seenProperties, string1, string2, int1, images1, list1, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaApi.Overrides) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        // All element writing is left to write$Self$VariantsRepository, so changes to what gets
        // written belong there rather than here.
        WelnoZaApi.Overrides.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
