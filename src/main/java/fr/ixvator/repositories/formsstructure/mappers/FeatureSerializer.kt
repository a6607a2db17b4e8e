/*
 * Reads and writes one Feature: a required type and name, plus an optional list of conditional
 * features decoded with this same serializer. Decoding gathers the three elements in any order and
 * tracks which ones arrived in a bit mask. Checking the required ones is left to the Feature
 * constructor. Because conditionalFeatures uses ListSerializer(FeatureSerializer), features can
 * nest to any depth, and each level runs this same loop. Encoding is handed to Feature.writeSelf.
 */
package fr.ixvator.repositories.formsstructure.mappers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FeatureSerializer : GeneratedSerializer<FFormsV3.Value.Forms.Feature> {
    /**
     * type and name are added as non-optional and conditionalFeatures as optional. Indices 0 to 2
     * follow this order in deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.formsstructure.mappers.FFormsV3.Value.Forms.Feature",
            this,
            3,
        ).apply {
            addElement("type", false)
            addElement("name", false)
            addElement("conditionalFeatures", true)
        }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): FFormsV3.Value.Forms.Feature {
        var bitMask0 = 0
        var type: String? = null
        var name: String? = null
        var conditionalFeatures: List<FFormsV3.Value.Forms.Feature>? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // For example, an input with type and name but no conditionalFeatures gives mask 0x1
            // or 0x2 = 0x3 and a null list. An input lacking name gives 0x1 or 0x4 = 0x5, which
            // the constructor then sees as incomplete.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 0x1
                    // type and name are read with decodeStringElement rather than a nullable
                    // decode, so these elements are expected to hold a string, not null.
                    type = compositeDecoder.decodeStringElement(
                        descriptor,
                        0,
                    )
                }
                1 -> {
                    bitMask0 = bitMask0 or 0x2
                    name = compositeDecoder.decodeStringElement(
                        descriptor,
                        1,
                    )
                }
                2 -> {
                    bitMask0 = bitMask0 or 0x4
                    // Each list entry re-enters this deserialize, so the call depth grows with how
                    // deeply the input nests its conditional features.
                    conditionalFeatures = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ListSerializer(FeatureSerializer),
                        conditionalFeatures,
                    )
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Missing required elements are reported by the constructor through the seen-fields mask
        return FFormsV3.Value.Forms.Feature(
            bitMask0,
            type,
            name,
            conditionalFeatures,
            null,
        )
    }
    /**
     * These mirror the element types in descriptor order: two non-null strings and then a nullable
     * list of Feature.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        ListSerializer(FeatureSerializer).nullable,
    )
    override fun serialize(encoder: Encoder, value: FFormsV3.Value.Forms.Feature) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        FFormsV3.Value.Forms.Feature.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
