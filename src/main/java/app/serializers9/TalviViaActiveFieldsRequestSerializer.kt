/*
 * Converts TalviViaActiveFieldsRequest to and from kotlinx.serialization formats, with one
 * required element, active_fields. Deserialize reads element indices from the decoder until it
 * reports the end, stores each value in a local and sets its bit in a mask, then hands both to the
 * class's serialization constructor. Serialize wraps the class's own
 * write$Self$RealEstateTalviViaRepository call between beginStructure and endStructure. Both
 * directions share the descriptor, so its element order must match the indices used in
 * deserialize.
 */
package app.serializers9

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaFieldResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TalviViaActiveFieldsRequestSerializer : GeneratedSerializer<TalviViaActiveFieldsRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsRequest", this, 1).apply {
        addElement("active_fields", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(TalviViaActiveFieldsRequest.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): TalviViaActiveFieldsRequest {
        val input = decoder.beginStructure(descriptor)
        val serializers = TalviViaActiveFieldsRequest.`$childSerializers`
        // Bitmask of the decoded elements, checked by the deserialization constructor
        var seen = 0
        var activeFields: List<TalviViaFieldResponse>? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal; every other index goes through the
            // when.
            if (index == -1) {
                break
            }
            when (index) {
                 0 -> {
                     activeFields = input.decodeSerializableElement(descriptor, index, serializers[0].value as DeserializationStrategy<List<TalviViaFieldResponse>>, activeFields)
                     // Bit 1 marks element 0; if active_fields never appears, seen stays 0 and the
                     // constructor sees the required bit missing.
                     seen = seen or 1
                 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return TalviViaActiveFieldsRequest(seen, activeFields, null)
    }

    override fun serialize(encoder: Encoder, value: TalviViaActiveFieldsRequest): Unit {
        val output = encoder.beginStructure(descriptor)
        TalviViaActiveFieldsRequest.`write$Self$RealEstateTalviViaRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
