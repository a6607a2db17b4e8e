@file:OptIn(InternalSerializationApi::class)

package credentials.finalize.serializers

import fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for FinalizeAccountCreationRequest; element indices 0 to 2 map to from_to, client_id
 * and linked_account in that order.
 */
object FinalizeAccountCreationRequestSerializer :
    GeneratedSerializer<FinalizeAccountCreationRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationRequest", this, 3).apply {
            // Every element is required, including the boolean, so a missing linked_account is an
            // error rather than defaulting to false.
            addElement("from_to", false)
            addElement("client_id", false)
            addElement("linked_account", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FinalizeAccountCreationRequest {
        val descriptor = this.descriptor
        // Tracks decoded fields as bits 1, 2 and 4; for example, only from_to and linked_account
        // present gives 5, which fails the check against 7.
        var seen = 0
        var fromTo: String? = null
        var clientId: String? = null
        // Starts as false only because a primitive needs an initial value; the mask check rejects
        // input that never sets it.
        var linkedAccount: Boolean = false
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { fromTo = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { clientId = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    // Read as a primitive boolean, so a JSON null here is rejected by the decoder.
                    2 -> { linkedAccount = decodeBooleanElement(descriptor, 2); seen = seen or 4 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All three fields are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        return FinalizeAccountCreationRequest(fromTo!!, clientId!!, linkedAccount)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer())
    }

    override fun serialize(encoder: Encoder, value: FinalizeAccountCreationRequest) {
        val descriptor = this.descriptor
        encoder.encodeStructure(descriptor) {
            FinalizeAccountCreationRequest.`write$Self`(value, this, descriptor)
        }
    }
}
