/*
 * Serializes HasBiometricsRegisteredResponse, a one-element structure whose required element
 * enabled maps to the isEnabled property. Decoding reads Boolean elements until the decoder
 * reports the end and tracks presence in a bit mask. It refuses input that lacks enabled. Encoding
 * wraps the class's write method in beginStructure and endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.HasBiometricsRegisteredResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object HasBiometricsRegisteredResponseSerializer : GeneratedSerializer<HasBiometricsRegisteredResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.HasBiometricsRegisteredResponse", this, 1).apply {
        addElement("enabled", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): HasBiometricsRegisteredResponse {
        val decoder = decoder.beginStructure(descriptor)
        // This false default is never returned on its own, because a missing enabled triggers the
        // missing-field exception, so a returned value always comes from the input.
        var isEnabled = false
        var index = 0
        while (true) {
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                break
            } else if (decodeElementIndex == 0) {
                isEnabled = decoder.decodeBooleanElement(descriptor, 0)
                // Setting bit 0 here is what lets the check below tell an explicit false apart
                // from a missing field.
                index = index or 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // enabled is required
        if ((index and 1) != 1) throwMissingFieldException(index, 1, descriptor)
        return HasBiometricsRegisteredResponse(isEnabled = isEnabled)
    }
    /**
     * Writing is delegated to the class's own write method, which receives this descriptor for the
     * element names.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: HasBiometricsRegisteredResponse) {
        val encoder = encoder.beginStructure(descriptor)
        HasBiometricsRegisteredResponse.`write$Self$AccountRepository`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
