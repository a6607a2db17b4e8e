/*
 * Converts PayWithSplitResponse to and from a structure of two optional, nullable elements: an id
 * string and a requires_authentication object. The nested object is decoded by
 * AdditionalActionsResponseSerializer, so one response can carry the full set of follow-up
 * actions. deserialize tracks which elements arrived in a bit mask and passes it with the values
 * to the constructor. serialize delegates field writing to the entity's write$Self inside begin
 * and end structure calls.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.AdditionalActionsResponse
import fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PayWithSplitResponseSerializer : GeneratedSerializer<PayWithSplitResponse> {
    /**
     * Both elements are declared optional, with id at index 0 and requires_authentication at index
     * 1. The when-branches below rely on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse", this, 2).apply {
            addElement("id", isOptional = true)
            addElement("requires_authentication", isOptional = true)
        }

    /**
     * Both entries are nullable, so either element may be an explicit null as well as absent.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        AdditionalActionsResponseSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PayWithSplitResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var id: String? = null
        var requiresAuthentication: AdditionalActionsResponse? = null

        loop@ while (true) {
            // Index 0 sets bit 1 and index 1 sets bit 2. A response with only an id gives seen =
            // 1, and one with both gives 3. Other indices throw UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, i, String.serializer(), id)
                    seen = seen or 1
                }
                1 -> {
                    // Decoding is handed to AdditionalActionsResponseSerializer, which runs its
                    // own element loop and mask for the nested structure.
                    requiresAuthentication = compositeDecoder.decodeNullableSerializableElement(descriptor, i, AdditionalActionsResponseSerializer, requiresAuthentication)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Passes the mask, the id, the nested actions and a final null. Absent elements stay null.
        return PayWithSplitResponse(seen, id, requiresAuthentication, null)
    }

    override fun serialize(encoder: Encoder, value: PayWithSplitResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PayWithSplitResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
