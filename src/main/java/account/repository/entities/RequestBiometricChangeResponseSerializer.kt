/*
 * Handles RequestBiometricChangeResponse, which has a single required string element,
 * redirect_uri. deserialize reads elements until the decoder reports -1 and records a seen
 * redirect_uri as bit 0 of index. It raises a missing-field exception when that bit is clear, so
 * the object it builds never holds a null URI. serialize runs the class's write method inside one
 * structure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.RequestBiometricChangeResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RequestBiometricChangeResponseSerializer : GeneratedSerializer<RequestBiometricChangeResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.RequestBiometricChangeResponse", this, 1).apply {
        // Unlike the change-email response, redirect_uri here is required and its child serializer
        // is non-nullable.
        addElement("redirect_uri", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RequestBiometricChangeResponse {
        val decoder = decoder.beginStructure(descriptor)
        var redirectUri: String? = null
        var index = 0
        while (true) {
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                break
            } else if (decodeElementIndex == 0) {
                // The value is decoded as a plain String, so this element is not read through a
                // nullable serializer.
                redirectUri = decoder.decodeStringElement(descriptor, 0)
                index = index or 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // redirect_uri is required
        if ((index and 1) != 1) throwMissingFieldException(index, 1, descriptor)
        // The non-null assertion relies on the bit check; for example, input {} leaves index at 0,
        // so the exception is thrown before this line is reached.
        return RequestBiometricChangeResponse(redirectUri = redirectUri!!)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RequestBiometricChangeResponse) {
        val encoder = encoder.beginStructure(descriptor)
        RequestBiometricChangeResponse.`write$Self$AccountRepository`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
