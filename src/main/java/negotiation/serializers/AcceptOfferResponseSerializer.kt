/*
 * Converts an AcceptOfferResponse to and from a structure with one required element, purchase_id,
 * which is read through StringAsLongSerializer and kept as a String. Decoding reads element
 * indices from the format until DECODE_DONE, then builds the entity from the presence mask and the
 * decoded value. Encoding opens a structure, passes the value to the entity's write method and
 * closes the structure.
 */
package negotiation.serializers

import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import serializers7.StringAsLongSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AcceptOfferResponseSerializer : GeneratedSerializer<AcceptOfferResponse> {
    /**
     * The element count of 1 must match the single addElement call. The descriptor takes element
     * descriptors from childSerializers(), so both must list purchase_id at index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse",
        AcceptOfferResponseSerializer,
        1
    ).apply {
        // False marks purchase_id as required. Input without it leaves seen at 0 and purchaseId
        // null for the constructor to catch.
        addElement("purchase_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringAsLongSerializer
    )

    override fun deserialize(decoder: Decoder): AcceptOfferResponse {
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var purchaseId: String? = null
        mainLoop@ while (true) {
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    purchaseId = composite.decodeSerializableElement(descriptor, 0, StringAsLongSerializer, purchaseId)
                    // A plain assignment is the same as setting bit 0, because this type has only
                    // one element.
                    seen = 1
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        return AcceptOfferResponse(seen, purchaseId, null)
    }

    /**
     * beginStructure and endStructure must bracket the write call with the same descriptor, or the
     * format would leave the object unopened or unclosed.
     */
    override fun serialize(encoder: Encoder, value: AcceptOfferResponse) {
        val composite = encoder.beginStructure(descriptor)
        AcceptOfferResponse.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
