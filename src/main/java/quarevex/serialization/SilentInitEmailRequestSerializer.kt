/*
 * Converts a request made of three required strings, code, state and client_id, to and from
 * kotlinx.serialization formats. deserialize reads the elements in whatever order the decoder
 * gives and sets bits 1, 2 and 4 in seen as each one arrives. It then builds the entity from the
 * mask and the three values. serialize delegates to a static write method on the entity. The
 * descriptor's element order, childSerializers and the index branches must stay aligned.
 */
package quarevex.serialization

import fr.ixvator.repositories.credentials.internal.entities.quarevex.SilentInitEmailRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object SilentInitEmailRequestSerializer : GeneratedSerializer<SilentInitEmailRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.credentials.internal.entities.quarevex.SilentInitEmailRequest", this, 3).apply {
        // false marks all three elements as not optional in the descriptor.
        addElement("code", false)
        addElement("state", false)
        addElement("client_id", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): SilentInitEmailRequest = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read
        var seen = 0
        var code: String? = null
        var state: String? = null
        var clientId: String? = null
        while (true) {
            // -1 ends the loop, and any other unknown index throws UnknownFieldException. With all
            // three present, seen = 1 or 2 or 4 = 7; reading only code and client_id gives 5.
            when (val index = decodeElementIndex(this@SilentInitEmailRequestSerializer.descriptor)) {
                -1 -> break
                0 -> {
                    code = decodeStringElement(this@SilentInitEmailRequestSerializer.descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    state = decodeStringElement(this@SilentInitEmailRequestSerializer.descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    clientId = decodeStringElement(this@SilentInitEmailRequestSerializer.descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // seen comes first; any value that was never read is still null at this point.
        SilentInitEmailRequest(seen, code, state, clientId, null)
    }

    /**
     * Three non-null String serializers, matching the three required elements in order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: SilentInitEmailRequest) = encoder.encodeStructure(descriptor) {
        SilentInitEmailRequest.`write$Self$CredentialsRepository_release`(value, this, descriptor)
    }
}
