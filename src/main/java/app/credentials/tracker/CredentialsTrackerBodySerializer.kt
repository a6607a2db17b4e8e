/*
 * Serializer for CredentialsTrackerBody that maps its three fields to the names client_id,
 * step_name and step_error_status_code. Decoding accepts elements in whatever order the decoder
 * reports them. It records each arrival in a bitmask and passes that mask to the class's
 * mask-taking constructor. Encoding is handed entirely to the class's own write$Self$impl.
 */
package app.credentials.tracker

import fr.ixvator.libraries.credentialstracker.CredentialsTrackerBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CredentialsTrackerBodySerializer : GeneratedSerializer<CredentialsTrackerBody> {
    override val descriptor: SerialDescriptor
    /**
     * The descriptor is built once when the object initialises; the order of addElement calls
     * fixes indices 0, 1 and 2 as used by deserialize and childSerializers.
     */
    init {
            val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.credentialstracker.CredentialsTrackerBody", this, 3)
            serialDescriptor.addElement("client_id", false)
            serialDescriptor.addElement("step_name", false)
            // Only the status code is flagged optional, so it may be absent from the input.
            serialDescriptor.addElement("step_error_status_code", true)
            descriptor = serialDescriptor
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): CredentialsTrackerBody {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Bit 1 marks client_id, bit 2 step_name and bit 4 the status code, so an input carrying
        // only client_id and step_name ends with seenFields = 3.
        var seenFields = 0
        var decoding = true
        var clientId: String? = null
        var stepName: String? = null
        var statusCode: Int? = null
        while (decoding) {
            val index = beginStructure.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                decoding = false
            } else if (index == 0) {
                clientId = beginStructure.decodeStringElement(descriptor, 0)
                seenFields = seenFields or 1
            } else if (index != 1) {
                // Past this check index is 2, the status code; any index other than 0, 1 or 2
                // throws UnknownFieldException.
                if (index != 2) {
                    throw UnknownFieldException(index)
                }
                // The current statusCode is passed as the old value, so a repeated key is decoded
                // with what was already read.
                statusCode = beginStructure.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), statusCode)
                seenFields = seenFields or 4
            } else {
                stepName = beginStructure.decodeStringElement(descriptor, 1)
                seenFields = seenFields or 2
            }
        }
        beginStructure.endStructure(descriptor)
        // Fields that never arrived are still null here and have their bit clear in seenFields;
        // the final null fills the constructor's trailing parameter.
        return CredentialsTrackerBody(seenFields, clientId, stepName, statusCode, null)
    }
    /**
     * Order must match the descriptor's elements: two strings, then a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableIntSerializer = Int.serializer().nullable
        return arrayOf(String.serializer(), String.serializer(), nullableIntSerializer)
    }
    override fun serialize(encoder: Encoder, value: CredentialsTrackerBody) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        CredentialsTrackerBody.`write$Self$impl`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
