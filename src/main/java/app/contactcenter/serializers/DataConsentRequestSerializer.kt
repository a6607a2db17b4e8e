/*
 * Reads and writes DataConsentRequest as a single required boolean under the key has_consented.
 * deserialize loops over the element indices until the decoder signals the end, and serialize
 * opens the structure and leaves writing the field to the entity's own write method.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.DataConsentRequest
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
internal object DataConsentRequestSerializer :
    GeneratedSerializer<DataConsentRequest> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.DataConsentRequest", this, 1)
        generatedDescriptor.addElement("has_consented", false)
        this.descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): DataConsentRequest {
        val serialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // Starts as false, so if the key never arrives the constructor receives false together
        // with seen = 0.
        var hasConsented = false
        // Int loop flag: 1 keeps reading, and 0 stops the loop once decodeElementIndex returns -1.
        var decoding = 1
        var seen = 0
        while (decoding != 0) {
            val index = beginStructure.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                // Only index 0 exists; any other index throws UnknownFieldException, while a
                // repeated index 0 simply overwrites hasConsented with the later value.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                hasConsented = beginStructure.decodeBooleanElement(serialDescriptor, 0)
                // seen is the presence mask for the one element: 1 after has_consented was read,
                // and 0 if the structure ended without it.
                seen = 1
                continue
            }
            decoding = 0
        }
        beginStructure.endStructure(serialDescriptor)
        // The mask comes first so the constructor gets both whether the key was present and its
        // value.
        return DataConsentRequest(seen, hasConsented, null)
    }

    override fun serialize(encoder: Encoder, value: DataConsentRequest) {
        val serialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        DataConsentRequest.`write$Self$ContactCenterRepository`(value, beginStructure, serialDescriptor)
        beginStructure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
