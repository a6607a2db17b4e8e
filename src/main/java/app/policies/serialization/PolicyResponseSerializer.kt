/*
 * Reads and writes PolicyResponse through the GeneratedSerializer interface. The descriptor lists
 * three optional elements. deserialize loops over whatever keys the decoder yields and records
 * which ones arrived in a bit mask passed to PolicyResponse's constructor. serialize hands the
 * work to the class's own write method.
 */
package app.policies.serialization

import fr.ixvator.repositories.policies.entities.PolicyResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PolicyResponseSerializer : GeneratedSerializer<PolicyResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.policies.entities.PolicyResponse",
        this,
        3,
    ).apply {
        // Each element is marked optional, so an object missing any of these keys still decodes,
        // leaving that field null.
        addElement("user_id", true)
        addElement("type", true)
        addElement("toggle", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): PolicyResponse = decoder.decodeStructure(descriptor) {
        // Bit mask of the decoded elements, handed to the generated constructor
        var seen = 0
        var userId: String? = null
        var type: String? = null
        var toggle: Boolean? = null
        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            // Indices arrive in input order, not descriptor order, until DECODE_DONE; an index
            // outside 0 to 2 throws UnknownFieldException.
            when (val idx = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current value is passed in as the previous one, and a null in the input
                    // is accepted as the field's value.
                    userId = decodeNullableSerializableElement(descriptor, 0, StringSerializer, userId)
                    // Each element sets its own bit: with only user_id and toggle present, seen
                    // ends as 1 or 4, which is 5.
                    seen = seen or 1
                }
                1 -> {
                    type = decodeNullableSerializableElement(descriptor, 1, StringSerializer, type)
                    seen = seen or 2
                }
                2 -> {
                    toggle = decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, toggle)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The trailing null fills the constructor's serialization marker parameter.
        PolicyResponse(seen, userId, type, toggle, null)
    }

    override fun serialize(encoder: Encoder, value: PolicyResponse): Unit =
        encoder.encodeStructure(descriptor) {
            PolicyResponse.`write$Self$PoliciesRepository`(value, this, descriptor)
        }
}
