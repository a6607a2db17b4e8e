/*
 * Reads and writes an EmailResponse made of one string element, "email". Decoding reads element
 * indices until -1 and stores the string for index 0. It sets a mask to 1 once the element is
 * read, then passes the mask and value to the EmailResponse constructor. Encoding delegates field
 * writing to EmailResponse inside an opened and closed structure.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.EmailResponse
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
object EmailResponseSerializer : GeneratedSerializer<EmailResponse> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dallano.entities.EmailResponse", this, 1).apply {
            // Single non-optional element; its key "email" is returned as index 0 by
            // decodeElementIndex.
            addElement("email", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): EmailResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var i = 1
        var seenFields = 0
        var email: String? = null
        // i stays 1 until the decoder reports -1, which ends the loop.
        while (i != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                i = 0
            } else {
                // Any index except 0 is unknown here and throws UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                email = beginStructure.decodeStringElement(descriptor, 0)
                // Marks the only field as read. If the key appears twice, the later string wins
                // and the mask stays 1.
                seenFields = 1
            }
        }
        beginStructure.endStructure(descriptor)
        // Input without an email key arrives here with mask 0 and a null email.
        return EmailResponse(seenFields, email, null)
    }

    override fun serialize(encoder: Encoder, value: EmailResponse) {
        encoder.beginStructure(descriptor).also { encodeStructure ->
            EmailResponse.`write$Self$DallaNoRepository`(value, encodeStructure, descriptor)
        }.endStructure(descriptor)
    }
}
