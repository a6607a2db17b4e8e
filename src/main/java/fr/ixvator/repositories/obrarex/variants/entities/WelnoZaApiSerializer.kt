/*
 * Reads and writes a WelnoZaApi: an id string, the variations map, a nested Overrides object and
 * the base_variation flag. Overrides is delegated to WelnoZaApiOverridesSerializer, which in turn
 * decodes images and attributes. The map serializer comes from WelnoZaApi.`$childSerializers`.
 * deserialize fills locals and a presence mask before building the object, and serialize wraps
 * write$Self$VariantsRepository in one structure.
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
 * Serializer for WelnoZaApi; every element is optional, so a missing key leaves its property to
 * the constructor's default and sets no presence bit.
 */
object WelnoZaApiSerializer : GeneratedSerializer<WelnoZaApi> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi", this, 4).apply {
            // The names and indices here drive decodeElementIndex. For example, base_variation at
            // index 3 selects the Boolean branch and bit 8.
            addElement("id", true)
            addElement("variations", true)
            addElement("overrides", true)
            addElement("base_variation", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Lazily built serializers held by WelnoZaApi; index 1 is the one for the variations
        // map, so that slot must stay aligned with element 1.
        val _childSerializers = WelnoZaApi.`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            (_childSerializers[1].value as KSerializer<Any>).nullable,
            WelnoZaApiOverridesSerializer.nullable,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): WelnoZaApi {
        val descriptor = this.descriptor
        val result = decoder.beginStructure(descriptor)
        // The unchecked cast below assumes slot 1 holds a serializer for Map<String, String>. The
        // order of the lazy slots must stay aligned with the element indices.
        val serializers = WelnoZaApi.`$childSerializers`
        var decodeDone = true
        // Bit n is set once element n has been read
        var seenProperties = 0
        var string1: String? = null
        var map1: Map<String, String>? = null
        var v: WelnoZaApi.Overrides? = null
        var boolean1: Boolean? = null
        // The loop ends on -1. Because every element is optional, an empty object yields mask 0
        // and all four values null.
        while (decodeDone) {
            when (val decodeElementIndex = result.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    string1 = result.decodeNullableSerializableElement(descriptor, 0, String.serializer(), string1)
                    seenProperties = seenProperties or 1
                }

                // A repeated variations key hands the map read so far back to the decoder as the
                // previous value.
                1 -> {
                    map1 = result.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value as DeserializationStrategy<Map<String, String>>,
                        map1
                    )
                    seenProperties = seenProperties or 2
                }

                // Nested overrides recurse into WelnoZaApiOverridesSerializer, which opens and
                // closes its own structure on the same decoder before this loop continues.
                2 -> {
                    v = result.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        WelnoZaApiOverridesSerializer, v
                    )
                    seenProperties = seenProperties or 4
                }

                3 -> {
                    boolean1 = result.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), boolean1)
                    seenProperties = seenProperties or 8
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        result.endStructure(descriptor)
        // Example: {"id":"x","base_variation":true} gives seenProperties = 1 | 8 = 9, with map1
        // and v still null.
        return WelnoZaApi(seenProperties, string1, map1, v, boolean1, null)
    }

    override fun serialize(encoder: Encoder, value: WelnoZaApi) {
        val descriptor = this.descriptor
        val result = encoder.beginStructure(descriptor)
        WelnoZaApi.`write$Self$VariantsRepository`(value, result, descriptor)
        result.endStructure(descriptor)
    }
}
