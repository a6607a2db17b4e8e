/*
 * Converts RequestBiometricChangeRequest values, which carry a single redirect_uri string, to and
 * from a structured format with kotlinx.serialization. deserialize reads that string when the
 * decoder reports index 0 and sets bit 1 of the mask. The mask and the value go to the
 * constructor, and serialize delegates to the class's own write function inside beginStructure and
 * endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.RequestBiometricChangeRequest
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

object RequestBiometricChangeRequestSerializer :
    GeneratedSerializer<RequestBiometricChangeRequest> {
    /**
     * redirect_uri is registered as non-optional, and the count 1 matches the single addElement
     * call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.RequestBiometricChangeRequest", this, 1)
            .apply {
                addElement("redirect_uri", false)
            }

    override fun deserialize(decoder: Decoder): RequestBiometricChangeRequest {
        var reading: Boolean = true
        // bit mask of the elements found in the input
        var seenFields: Int = 0
        var redirectUri: String? = null
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        while (reading) {
            // Returns 0 for redirect_uri and -1 when the structure ends. Any other index throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // decodeStringElement reads a plain string. If the key never appears,
                    // redirectUri stays null and the mask stays 0.
                    redirectUri = input.decodeStringElement(serialDesc, 0)
                    seenFields = seenFields or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        return RequestBiometricChangeRequest(seenFields, redirectUri, null)
    }

    /**
     * One non-nullable string serializer, matching the single non-optional element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun serialize(
        encoder: Encoder,
        value: RequestBiometricChangeRequest
    ) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        RequestBiometricChangeRequest.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
