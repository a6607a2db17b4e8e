/*
 * Converts TalviViaContactResponse to and from kotlinx.serialization formats, with a single
 * optional list element, fields. Deserialize reads element indices until the decoder signals the
 * end, keeps the last decoded list and a one-bit mask, and passes both to the class's
 * serialization constructor. Serialize wraps the class's write$Self$RealEstateTalviViaRepository
 * call with beginStructure and endStructure.
 */
package app.serializers9

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaContactResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaFieldResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TalviViaContactResponseSerializer : GeneratedSerializer<TalviViaContactResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestatelongerform.entities.TalviViaContactResponse", this, 1).apply {
        addElement("fields", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 0's list serializer comes from entry 0 of the class's child serializer array,
        // read through value.
        return arrayOf<KSerializer<*>>(TalviViaContactResponse.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): TalviViaContactResponse {
        val input = decoder.beginStructure(descriptor)
        val serializers = TalviViaContactResponse.`$childSerializers`
        // Bitmask of the decoded elements, checked by the deserialization constructor
        var seen = 0
        // Stays null when the key is absent; the constructor then uses the property's default
        // because bit 1 is unset.
        var fields: List<TalviViaFieldResponse>? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                 0 -> {
                     fields = input.decodeSerializableElement(descriptor, index, serializers[0].value as DeserializationStrategy<List<TalviViaFieldResponse>>, fields)
                     seen = seen or 1
                 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An empty object yields seen = 0 and fields from the default; a present list yields seen
        // = 1.
        return TalviViaContactResponse(seen, fields, null)
    }

    override fun serialize(encoder: Encoder, value: TalviViaContactResponse): Unit {
        val output = encoder.beginStructure(descriptor)
        TalviViaContactResponse.`write$Self$RealEstateTalviViaRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
