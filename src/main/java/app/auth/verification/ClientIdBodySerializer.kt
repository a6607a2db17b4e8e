/*
 * Reads and writes a ClientIdBody with one string element, "client_id". Decoding takes element
 * indices until the decoder signals completion. It records in a mask whether client_id appeared (1
 * if read, 0 if not), then hands the mask and value to the ClientIdBody constructor. Encoding lets
 * ClientIdBody write its own field between opening and closing the structure.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.ClientIdBody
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
object ClientIdBodySerializer : GeneratedSerializer<ClientIdBody> {
    override val descriptor: SerialDescriptor
    init {
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dallano.entities.ClientIdBody", this, 1).apply {
            // Index 0 maps to "client_id", which is marked not optional.
            addElement("client_id", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ClientIdBody {
        val beginStructure = decoder.beginStructure(descriptor)
        var i = 1
        var seenFields = 0
        var clientId: String? = null
        // Loops until decodeElementIndex returns -1; i serves only as the exit flag.
        while (i != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                i = 0
            } else {
                // The descriptor has a single element, so any index but 0 throws
                // UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                clientId = beginStructure.decodeStringElement(descriptor, 0)
                // With one field the mask is simply set to 1. A duplicate key overwrites clientId
                // and leaves the mask at 1.
                seenFields = 1
            }
        }
        beginStructure.endStructure(descriptor)
        // Input without client_id reaches this point with mask 0 and a null clientId.
        return ClientIdBody(seenFields, clientId, null)
    }

    override fun serialize(encoder: Encoder, value: ClientIdBody) {
        encoder.beginStructure(descriptor).also { encodeStructure ->
            ClientIdBody.`write$Self$DallaNoRepository`(value, encodeStructure, descriptor)
        }.endStructure(descriptor)
    }
}
