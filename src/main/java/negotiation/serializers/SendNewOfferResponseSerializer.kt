/*
 * Converts a SendNewOfferResponse to and from a structure holding one required element, offer_id,
 * which is read through StringAsLongSerializer into a String. Decoding loops over element indices
 * until DECODE_DONE, then builds the response from the presence mask and the value. Encoding wraps
 * the entity's write method in beginStructure and endStructure.
 */
package negotiation.serializers

import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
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
object SendNewOfferResponseSerializer : GeneratedSerializer<SendNewOfferResponse> {
    /**
     * The count of 1 matches the single addElement call. Index 0 is shared by childSerializers()
     * and the decode branch.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse",
        SendNewOfferResponseSerializer,
        1
    ).apply {
        // As a required element, a missing offer_id leaves seen at 0 and offerId null, leaving it
        // to the constructor to catch.
        addElement("offer_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringAsLongSerializer
    )

    override fun deserialize(decoder: Decoder): SendNewOfferResponse {
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var offerId: String? = null
        mainLoop@ while (true) {
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    offerId = composite.decodeSerializableElement(descriptor, 0, StringAsLongSerializer, offerId)
                    // A direct assignment works here because bit 0 is the only bit this type uses.
                    seen = 1
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        return SendNewOfferResponse(seen, offerId, null)
    }

    /**
     * endStructure must follow the write call so the format can close the object it opened.
     */
    override fun serialize(encoder: Encoder, value: SendNewOfferResponse) {
        val composite = encoder.beginStructure(descriptor)
        SendNewOfferResponse.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
