/*
 * Reads and writes CharacterLimits as two optional, nullable Int elements, min and max.
 * deserialize keeps each value it finds in a local and records its presence in a bitmask. It then
 * passes both to the constructor, which can tell a missing bound from an explicit null. serialize
 * delegates to CharacterLimits' write method inside a begin/end structure pair.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.CharacterLimits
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
public object CharacterLimitsSerializer : GeneratedSerializer<CharacterLimits> {
    override val descriptor: SerialDescriptor
    
    init {
        // Both elements are optional, so an empty object decodes with bitmask 0 and both locals
        // null.
        val r0 = PluginGeneratedSerialDescriptor("com.fenlelia.repositories.feedbackquestionnaire.entities.CharacterLimits", this, 2)
        r0.addElement("min", true)
        r0.addElement("max", true)
        
        descriptor = r0
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Both entries are nullable Int serializers in element order, which matches the descriptor's
     * indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): CharacterLimits {
        // Bit 0x1 marks min and 0x2 marks max. For example, {"max":500} yields mask 0x2, with
        // local1 still null.
        var bitMask0 = 0
        var local1: Int? = null
        var local2: Int? = null

        var input = decoder.beginStructure(descriptor)
        var endOfInput = false
        while (!endOfInput) {
            // Elements may arrive in any order. -1 ends the loop, and any other index outside 0..1
            // throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> endOfInput = true
                0 -> {
                    // An explicit JSON null still sets the bit, which is how "present but null"
                    // differs from "absent".
                    local1 = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local1)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local2)
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, followed by the values in element order, and null fills the final
        // argument.
        return CharacterLimits(bitMask0, local1, local2, null)
    }

    /**
     * Writing is left to CharacterLimits' write method, which receives the same descriptor so
     * element indices line up.
     */
    override fun serialize(encoder: Encoder, value: CharacterLimits) {
        val composite = encoder.beginStructure(descriptor)
        CharacterLimits.`write$Self$FeedbackQuestionnaireRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
