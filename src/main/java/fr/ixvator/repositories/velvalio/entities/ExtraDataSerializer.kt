/*
 * Serializes VelvaLioData.ExtraData with kotlinx.serialization, using two nullable string fields
 * keyed "number" and "country_code". The descriptor fixes their order as indices 0 and 1, which
 * deserialize and serialize both rely on. Decoding reads elements in whatever order the input
 * gives, records which were seen in a bit mask, and fails unless both appeared; encoding always
 * writes both.
 */
package fr.ixvator.repositories.velvalio.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExtraDataSerializer :
    GeneratedSerializer<VelvaLioData.ExtraData> {
    /**
     * Both elements are added as non-optional, so the decoder treats neither key as skippable.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.velvalio.entities.VelvaLioData.ExtraData", this, 2).apply {
            addElement("number", false)
            addElement("country_code", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer().nullable
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): VelvaLioData.ExtraData {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var decodeDone = true
        var index = 0
        var local0: String? = null
        var local1: String? = null

        // Loops until decodeElementIndex returns -1, the end of the structure; an index outside 0
        // and 1 raises UnknownFieldException.
        while (decodeDone) {
            val decodeIndex = composite.decodeElementIndex(descriptor)
            when (decodeIndex) {
                -1 -> decodeDone = false

                0 -> {
                    // The previous value is passed in, and a repeated key simply overwrites it; an
                    // explicit null still counts as present.
                    local0 = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        local0
                    )
                    // Bit 1 marks number and bit 2 country_code: input with only number leaves
                    // index at 1, so 1 and 3 is 1, not 3, and decoding fails.
                    index = index or 1
                }

                1 -> {
                    local1 = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        local1
                    )
                    index = index or 2
                }

                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required, so each one must have been read.
        if ((index and 3) != 3) {
            throwMissingFieldException(index, 3, descriptor)
        }
        return VelvaLioData.ExtraData(
            local0,
            local1,
        )
    }

    override fun serialize(encoder: Encoder, value: VelvaLioData.ExtraData) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        // Both fields are handed to the encoder, nulls included, in descriptor index order.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.number
        )

        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.countryCode
        )
        composite.endStructure(descriptor)
    }
}
