/*
 * Converts TinResponse to and from a kotlinx.serialization structure with two required string
 * elements, tinNumber at index 0 and countryCode at index 1. deserialize reads element indices
 * until the decoder reports the end, records each value and sets a bit in a mask. It then passes
 * the mask, both possibly-null values and a trailing null to the TinResponse constructor.
 * serialize opens a structure, lets TinResponse write its own elements, then closes it.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.TinResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TinResponseSerializer : GeneratedSerializer<TinResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.repositories.dac7repository.entities.TinResponse", this, 2).apply {
            // The false argument marks the element as not optional, for both fields.
            addElement("tinNumber", false)
            addElement("countryCode", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TinResponse {
        val input = decoder.beginStructure(descriptor)
        var tinNumber: String? = null
        var countryCode: String? = null
        var readAll = true
        // Bit mask of the elements that were read
        var seen = 0
        while (readAll) {
            // An index of -1 means no elements remain, which ends the loop.
            val decodeElementIndex = input.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected instead of skipped.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    countryCode = input.decodeStringElement(descriptor, 1)
                    // Bit 1 flags tinNumber and bit 2 flags countryCode, so reading both yields 3
                    // and reading only countryCode yields 2.
                    seen = seen or 2
                } else {
                    tinNumber = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
            } else {
                readAll = false
            }
        }
        input.endStructure(descriptor)
        return TinResponse(seen, tinNumber, countryCode, null)
    }

    override fun serialize(encoder: Encoder, value: TinResponse) {
        val output = encoder.beginStructure(descriptor)
        TinResponse.`write$Self$Dac7Repository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
