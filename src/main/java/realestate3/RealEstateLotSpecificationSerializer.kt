/*
 * Converts RealEstateLotSpecification to and from a two-field structure, key and value, both
 * optional nullable strings. Decoding accepts the fields in any order, records which ones arrived
 * in a bitmask and passes that mask to the class's constructor. Encoding leaves the field writing
 * to the class itself.
 */
package realestate3

import fr.ixvator.repositories.realestate.entities.RealEstateLotSpecification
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

public object RealEstateLotSpecificationSerializer : GeneratedSerializer<RealEstateLotSpecification> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestate.entities.RealEstateLotSpecification", this, 2).apply {
        addElement("key", true)
        addElement("value", true)
    }

    override fun deserialize(decoder: Decoder): RealEstateLotSpecification {
        val descriptor_local: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor_local)
        // Bit 1 marks key as present and bit 2 marks value; for example, input with only value
        // yields 2, and input with both yields 3.
        var seen0: Int = 0
        var local0: String? = null
        var local1: String? = null
        decode@ while (true) {
            // Elements are read until DECODE_DONE, and any index other than 0 or 1 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor_local)
            when {
                index == CompositeDecoder.DECODE_DONE -> {
                    break@decode
                }
                index == 0 -> {
                    // The previous value is passed in, so a repeated key is decoded again into the
                    // same slot.
                    local0 = composite.decodeNullableSerializableElement(descriptor_local, 0, String.serializer(), local0)
                    seen0 = (seen0 or 1)
                }
                index == 1 -> {
                    local1 = composite.decodeNullableSerializableElement(descriptor_local, 1, String.serializer(), local1)
                    seen0 = (seen0 or 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor_local)
        // Fields that were not seen stay null here, and the mask tells the constructor which
        // fields were supplied; the trailing null fills its last parameter.
        return RealEstateLotSpecification(
            seen0,
            local0,
            local1,
            null,
        )
    }

    /**
     * The serializer order follows the element indices: 0 for key and 1 for value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun serialize(encoder: Encoder, value: RealEstateLotSpecification) {
        val descriptor_local: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor_local)
        // Field writing happens between beginStructure and endStructure, which must bracket it.
        RealEstateLotSpecification.`write$Self$RealEstateRepository_release`(value, composite, descriptor_local)
        composite.endStructure(descriptor_local)
    }
}
