/*
 * Converts ResendActivationEmailRequest values, which hold one email string, to and from a
 * structured format with kotlinx.serialization. deserialize reads the string when the decoder
 * reports index 0, setting bit 1 of a mask that goes to the constructor with the value. serialize
 * delegates to the class's own write function between beginStructure and endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.ResendActivationEmailRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResendActivationEmailRequestSerializer :
    GeneratedSerializer<ResendActivationEmailRequest> {
    /**
     * email is the only element and is registered as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.ResendActivationEmailRequest", this, 1)
            .apply {
                addElement("email", false)
            }

    override fun deserialize(decoder: Decoder): ResendActivationEmailRequest {
        var reading: Boolean = true
        // bit mask of the elements found in the input
        var seenFields: Int = 0
        var email: String? = null
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        while (reading) {
            // Index 0 is email and -1 ends the loop. Every other index throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // Read as a plain string. If email never arrives, it stays null and the
                    // constructor receives mask 0.
                    email = input.decodeStringElement(serialDesc, 0)
                    seenFields = seenFields or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        return ResendActivationEmailRequest(seenFields, email, null)
    }

    /**
     * A single non-nullable string serializer for index 0, in step with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun serialize(encoder: Encoder, value: ResendActivationEmailRequest) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        ResendActivationEmailRequest.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
