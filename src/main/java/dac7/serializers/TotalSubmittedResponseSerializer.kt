/*
 * Converts TotalSubmittedResponse to and from a structure with a single required Int element named
 * "value". deserialize loops over decoded indices until -1, stores the integer and flags that it
 * was read. It then passes the flag, the value and a trailing null to the constructor. serialize
 * wraps the class's own element writer between beginStructure and endStructure.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.TotalSubmittedResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TotalSubmittedResponseSerializer : GeneratedSerializer<TotalSubmittedResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.repositories.dac7repository.entities.TotalSubmittedResponse", this, 1).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TotalSubmittedResponse {
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // Stays 0 when the input never contains the element.
        var value = 0
        // One-bit mask of elements read: 1 once "value" has been decoded, otherwise 0.
        var i = 0
        while (readAll) {
            val decodeElementIndex = input.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readAll = false
            } else if (decodeElementIndex != 0) {
                // Only index 0 exists, so any other index throws.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                value = input.decodeIntElement(descriptor, 0)
                i = 1
            }
        }
        input.endStructure(descriptor)
        return TotalSubmittedResponse(i, value, null)
    }

    override fun serialize(encoder: Encoder, value: TotalSubmittedResponse) {
        val output = encoder.beginStructure(descriptor)
        TotalSubmittedResponse.`write$Self$Dac7Repository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
