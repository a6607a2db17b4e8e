/*
 * Converts VerifyChallengeIdRequest to and from a structured format with four required string
 * fields: request_id, client_id, challenge and purpose. The descriptor fixes each field's name and
 * index, and both directions open and close a structure on that descriptor. Decoding reads fields
 * in whatever order the decoder reports them, records each field it sees as a bit in a mask, and
 * passes the mask to the constructor along with the values. Encoding hands all field writing to
 * the class's own write method.
 */
package app.serialization9

import fr.ixvator.repositories.seltavik.entities.challengeid.VerifyChallengeIdRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VerifyChallengeIdRequestSerializer : GeneratedSerializer<VerifyChallengeIdRequest> {
    /**
     * The order of elements here fixes the indices 0 to 3 that deserialize and childSerializers
     * rely on, and the false flag marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.seltavik.entities.challengeid.VerifyChallengeIdRequest", this, 4).apply {
            addElement("request_id", false)
            addElement("client_id", false)
            addElement("challenge", false)
            addElement("purpose", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Supplies one string serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): VerifyChallengeIdRequest {
        val desc = descriptor
        val composite =
            decoder.beginStructure(desc)
        var index: Int
        // Bit i is set when element i is decoded. For example, reading only request_id and purpose
        // gives 0x1 or 0x8, which is 0x9.
        var mask = 0
        var requestId: String? = null
        var clientId: String? = null
        var challenge: String? = null
        var purpose: String? = null
        var decoding = true
        // Loops until the decoder reports DECODE_DONE. An element that appears twice simply
        // overwrites its earlier value, and any index outside 0 to 3 throws UnknownFieldException.
        while (decoding) {
            index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    requestId = composite.decodeStringElement(desc, 0)
                    mask = mask or 0x1
                }
                1 -> {
                    clientId = composite.decodeStringElement(desc, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    challenge = composite.decodeStringElement(desc, 2)
                    mask = mask or 0x4
                }
                3 -> {
                    purpose = composite.decodeStringElement(desc, 3)
                    mask = mask or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Any field that was never read stays null when passed here, and the last argument is
        // always null.
        return VerifyChallengeIdRequest(
            mask,
            requestId,
            clientId,
            challenge,
            purpose,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: VerifyChallengeIdRequest,
    ) {
        val desc = descriptor
        val output =
            encoder.beginStructure(desc)
        // The class's write method writes every element between beginStructure and endStructure.
        VerifyChallengeIdRequest.`write$Self$SeltaVikRepository`(
            value,
            output,
            desc,
        )
        output.endStructure(desc)
    }
}
