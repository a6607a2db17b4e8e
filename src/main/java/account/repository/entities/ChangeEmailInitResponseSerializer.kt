/*
 * Converts ChangeEmailInitResponse to and from its serialized form, where the single element is
 * named redirect_uri. deserialize walks the element indices the decoder reports until it signals
 * the end, and serialize hands the writing to the response class's own write method between
 * beginStructure and endStructure. Because the element is optional, a missing redirect_uri leaves
 * the value null instead of failing.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.ChangeEmailInitResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ChangeEmailInitResponseSerializer : GeneratedSerializer<ChangeEmailInitResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.ChangeEmailInitResponse", this, 1).apply {
        // The true flag marks redirect_uri optional, so input without it is accepted.
        addElement("redirect_uri", true)
    }
    /**
     * A nullable string serializer matches the String? value at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ChangeEmailInitResponse {
        val decoder = decoder.beginStructure(descriptor)
        var redirectUri: String? = null
        var index = 0
        while (true) {
            // An index of -1 means the decoder has no more elements for this structure.
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                break
            } else if (decodeElementIndex == 0) {
                redirectUri = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), redirectUri)
                // Bit 0 records that redirect_uri was seen; nothing reads it afterwards because
                // the field is optional.
                index = index or 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        return ChangeEmailInitResponse(
            redirectUri = redirectUri
        )
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ChangeEmailInitResponse) {
        val encoder = encoder.beginStructure(descriptor)
        ChangeEmailInitResponse.`write$Self$AccountRepository`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
