/*
 * Reads and writes DataConsentResponse, a structure with one required boolean element named
 * has_consented. Decoding reads indices until the decoder returns -1 and tracks whether index 0
 * appeared. Encoding frames the structure and delegates element writing to the entity's own write
 * method.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.DataConsentResponse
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
internal object DataConsentResponseSerializer :
    GeneratedSerializer<DataConsentResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.DataConsentResponse", this, 1)
        generatedDescriptor.addElement("has_consented", false)
        this.descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): DataConsentResponse {
        val serialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // Defaults to false, so an input without the key still yields false, with seen left at 0
        // to show it was absent.
        var hasConsented = false
        var decoding = 1
        var seen = 0
        while (decoding != 0) {
            // The loop runs until this returns -1; an index other than 0 is rejected with
            // UnknownFieldException.
            val index = beginStructure.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // If the key repeats, each read overwrites the previous one, so the last
                // occurrence wins.
                hasConsented = beginStructure.decodeBooleanElement(serialDescriptor, 0)
                // Single-bit presence mask: 1 means has_consented was read, 0 means it never
                // appeared.
                seen = 1
                continue
            }
            decoding = 0
        }
        beginStructure.endStructure(serialDescriptor)
        // seen is passed ahead of the value so the constructor can tell a decoded false from one
        // never present.
        return DataConsentResponse(seen, hasConsented, null)
    }

    override fun serialize(encoder: Encoder, value: DataConsentResponse) {
        val serialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        DataConsentResponse.`write$Self$ContactCenterRepository`(value, beginStructure, serialDescriptor)
        beginStructure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
