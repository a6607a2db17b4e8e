/*
 * Reads and writes TogglePolicyRequest with two required elements, type and toggle. deserialize
 * collects whichever arrive and records them in a bit mask for the constructor. serialize
 * delegates to the class's own write method.
 */
package app.policies.serialization

import fr.ixvator.repositories.policies.entities.TogglePolicyRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

object TogglePolicyRequestSerializer : GeneratedSerializer<TogglePolicyRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.policies.entities.TogglePolicyRequest",
        this,
        2,
    ).apply {
        // Both elements are marked required, unlike those of PolicyResponse, so the mask checked
        // by the constructor must end with both bits set.
        addElement("type", false)
        addElement("toggle", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): TogglePolicyRequest = decoder.decodeStructure(descriptor) {
        // Bit mask of the decoded elements; the generated constructor reports missing required ones
        var seen = 0
        var type: String? = null
        // false is only a holder until index 1 is read; whether toggle was really present is known
        // from bit 2 of seen.
        var toggle = false
        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            when (val idx = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Read with decodeStringElement, so a null for type fails instead of yielding
                    // null.
                    type = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    toggle = decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // For example, input with only type present gives seen = 1, so the toggle bit 2 is absent.
        TogglePolicyRequest(seen, type, toggle, null)
    }

    override fun serialize(encoder: Encoder, value: TogglePolicyRequest): Unit =
        encoder.encodeStructure(descriptor) {
            TogglePolicyRequest.`write$Self$PoliciesRepository`(value, this, descriptor)
        }
}
