/*
 * Maps ShouldCollectKbisResponse to a two-element structure keyed "reason" and "eligible", and
 * both of them may hold null. Decoding reads elements in whatever order the format reports them.
 * It records each key it sees in a bit mask and rejects input that lacks either key, even where
 * the value would only have been null. Encoding writes both elements in descriptor order every
 * time. Indices 0 and 1 in deserialize and serialize must therefore stay in step with the
 * descriptor and childSerializers.
 */
package app.garderio.continuations

import com.fenlelia.libraries.kbishandler.net.ShouldCollectKbisResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShouldCollectKbisResponseSerializer : GeneratedSerializer<ShouldCollectKbisResponse> {
    /**
     * Element order fixes the indices used below, with "reason" as 0 and "eligible" as 1; the
     * serial name is the target class's full name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenlelia.libraries.kbishandler.net.ShouldCollectKbisResponse") {
        element("reason", String.serializer().nullable.descriptor)
        element("eligible", Boolean.serializer().nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Boolean.serializer().nullable)

    override fun deserialize(decoder: Decoder): ShouldCollectKbisResponse = decoder.decodeStructure(descriptor) {
        // Bit 1 marks "reason" and bit 2 marks "eligible"; input holding only "reason" ends with
        // seen = 1, so the eligible check throws.
        var seen = 0
        var messageCode: String? = null
        var eligible: Boolean? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The "reason" key is collected into messageCode and later passed as the
                    // reason argument; the current local is handed in as the previous value.
                    messageCode = decodeNullableSerializableElement(descriptor, index, String.serializer(), messageCode)
                    seen = seen or 1
                }
                1 -> {
                    eligible = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), eligible)
                    seen = seen or 2
                }
                // DECODE_DONE ends the structure, and any index outside 0 and 1 raises
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // both elements are required even though their values may be null
        if ((seen and 1) == 0) throw MissingFieldException("reason", descriptor.serialName)
        if ((seen and 2) == 0) throw MissingFieldException("eligible", descriptor.serialName)

        ShouldCollectKbisResponse(
            reason = messageCode,
            eligible = eligible
        )
    }

    /**
     * Both elements are written even when null, which matches the decoder's demand that both keys
     * be present.
     */
    override fun serialize(encoder: Encoder, value: ShouldCollectKbisResponse) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.reason)
        encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.eligible)
    }
}
