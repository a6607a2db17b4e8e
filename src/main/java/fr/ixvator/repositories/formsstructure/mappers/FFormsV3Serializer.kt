/*
 * Reads and writes FFormsV3 as a two-element structure: a nullable checksum string and a nullable
 * value read through FFormsV3ValueSerializer. Decoding takes the elements in whatever order the
 * decoder reports them. It records which ones appeared in a bit mask and hands the mask and the
 * collected values to the FFormsV3 constructor. Encoding is handed to FFormsV3.writeSelf, framed
 * by beginStructure and endStructure on the same descriptor.
 */
package fr.ixvator.repositories.formsstructure.mappers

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

@OptIn(InternalSerializationApi::class)
object FFormsV3Serializer : GeneratedSerializer<FFormsV3> {
    /**
     * The order of elements fixes the indices used by deserialize and childSerializers: checksum
     * is 0 and value is 1. Both are marked optional, so either key may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsstructure.mappers.FFormsV3", this, 2).apply {
            addElement("checksum", true)
            addElement("value", true)
        }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): FFormsV3 {
        var bitMask0 = 0
        var checksum: String? = null
        var value: FFormsV3.Value? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Each index sets its own bit. An input holding only value yields mask 0x2, and one
            // holding both yields 0x3. -1 ends the loop, and any other index throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 0x1
                    checksum = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        checksum
                    )
                }
                1 -> {
                    bitMask0 = bitMask0 or 0x2
                    value = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        FFormsV3ValueSerializer,
                        value
                    )
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(
                    index
                )
            }
        }
        // The structure is closed only after the loop has seen index -1, and before the result is
        // built.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent elements
        return FFormsV3(
            bitMask0,
            checksum,
            value,
            null
        )
    }
    /**
     * These serializers follow the descriptor's element order, and both are nullable to match the
     * decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            FFormsV3ValueSerializer.nullable
        )
    override fun serialize(encoder: Encoder, value: FFormsV3) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        FFormsV3.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
