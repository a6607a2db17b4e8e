/*
 * Converts TalviViaFieldResponse, a single required string id, to and from kotlinx.serialization
 * formats. Deserialize loops over element indices, decodes id as a plain string and records bit 1,
 * then builds the object through the class's serialization constructor. Serialize hands the
 * element writes to the class's write$Self$RealEstateTalviViaRepository method.
 */
package app.serializers9

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaFieldResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TalviViaFieldResponseSerializer : GeneratedSerializer<TalviViaFieldResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestatelongerform.entities.TalviViaFieldResponse", this, 1).apply {
        // Required element: a structure without id leaves bit 1 unset, which the constructor
        // reports as missing.
        addElement("id", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    override fun deserialize(decoder: Decoder): TalviViaFieldResponse {
        val input = decoder.beginStructure(descriptor)
        // Bitmask of the decoded elements, checked by the deserialization constructor
        var seen = 0
        var id: String? = null
        // Indices arrive in the format's order, not necessarily descriptor order, which is why
        // each branch sets its own bit.
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                 0 -> {
                     // decodeStringElement reads a non-null string, so id is null here only when
                     // the element never appears.
                     id = input.decodeStringElement(descriptor, index)
                     seen = seen or 1
                 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return TalviViaFieldResponse(seen, id, null)
    }

    override fun serialize(encoder: Encoder, value: TalviViaFieldResponse): Unit {
        val output = encoder.beginStructure(descriptor)
        TalviViaFieldResponse.`write$Self$RealEstateTalviViaRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
