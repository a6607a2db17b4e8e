/*
 * Reads and writes a ValidateCodeRequest with two string elements, "secret" and "client_id".
 * Decoding reads element indices until -1, stores each string and sets bit 1 for secret and bit 2
 * for client_id in a mask. The mask and both values go to the ValidateCodeRequest constructor.
 * Encoding lets ValidateCodeRequest write its fields between opening and closing the structure.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.ValidateCodeRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ValidateCodeRequestSerializer : GeneratedSerializer<ValidateCodeRequest> {
    override val descriptor: SerialDescriptor
    init {
        // Declaration order gives secret index 0 and client_id index 1; both are marked not
        // optional.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dallano.entities.ValidateCodeRequest", this, 2).apply {
            addElement("secret", false)
            addElement("client_id", false)
        }
    }

    /**
     * One string serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ValidateCodeRequest {
        val beginStructure = decoder.beginStructure(descriptor)
        var i = 1
        var seenFields = 0
        var secret: String? = null
        var clientId: String? = null
        while (i != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // Each known index has its own branch, so keys may arrive in either order; -1 ends the
            // loop.
            when (decodeElementIndex) {
                -1 -> i = 0

                0 -> {
                    secret = beginStructure.decodeStringElement(descriptor, 0)
                    // Bit 1 records secret. With both keys present the mask ends at 1 or 2 = 3;
                    // with only client_id it is 2.
                    seenFields = seenFields or 1
                }

                1 -> {
                    clientId = beginStructure.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }

                else -> {
                    // Any index beyond 1 is unknown and throws UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // A missing key leaves its value null and its bit clear when both are passed here.
        return ValidateCodeRequest(seenFields, secret, clientId, null)
    }

    override fun serialize(encoder: Encoder, value: ValidateCodeRequest) {
        // Opens the structure, lets ValidateCodeRequest write secret and client_id, then closes
        // it.
        encoder.beginStructure(descriptor).also { encodeStructure ->
            ValidateCodeRequest.`write$Self$DallaNoRepository`(value, encodeStructure, descriptor)
        }.endStructure(descriptor)
    }
}
