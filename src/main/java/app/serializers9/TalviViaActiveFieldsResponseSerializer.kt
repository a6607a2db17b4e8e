/*
 * Converts TalviViaActiveFieldsResponse to and from kotlinx.serialization formats, with two
 * optional elements, is_allowed and active_fields. Deserialize stores each element it meets in a
 * local and sets that element's bit in seen, then builds the object through the class's
 * serialization constructor. Serialize hands element writing to the class's
 * write$Self$RealEstateTalviViaRepository between beginStructure and endStructure.
 */
package app.serializers9

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaFieldResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TalviViaActiveFieldsResponseSerializer : GeneratedSerializer<TalviViaActiveFieldsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsResponse", this, 2).apply {
        addElement("is_allowed", isOptional = true)
        addElement("active_fields", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TalviViaActiveFieldsResponse.`$childSerializers`
        // Positions follow the descriptor: the built-in Boolean serializer for element 0, and
        // entry 1 of the class's child serializer array for element 1.
        return arrayOf<KSerializer<*>>(Boolean.serializer(), serializers[1].value)
    }

    override fun deserialize(decoder: Decoder): TalviViaActiveFieldsResponse {
        val input = decoder.beginStructure(descriptor)
        val serializers = TalviViaActiveFieldsResponse.`$childSerializers`
        // Bitmask of the decoded elements, checked by the deserialization constructor
        var seen = 0
        // Placeholder only; when bit 1 is unset, the constructor decides the value rather than
        // using this false.
        var isAllowed = false
        var activeFields: List<TalviViaFieldResponse>? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                 0 -> {
                     isAllowed = input.decodeBooleanElement(descriptor, index)
                     seen = seen or 1
                 }
                 1 -> {
                     // The list decoded so far is passed as the previous value for a repeated key.
                     activeFields = input.decodeSerializableElement(descriptor, index, serializers[1].value as DeserializationStrategy<List<TalviViaFieldResponse>>, activeFields)
                     // Example: input holding only active_fields ends with seen = 2, so is_allowed
                     // falls back to the property's own default.
                     seen = seen or 2
                 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return TalviViaActiveFieldsResponse(seen, isAllowed, activeFields, null)
    }

    override fun serialize(encoder: Encoder, value: TalviViaActiveFieldsResponse): Unit {
        val output = encoder.beginStructure(descriptor)
        TalviViaActiveFieldsResponse.`write$Self$RealEstateTalviViaRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
