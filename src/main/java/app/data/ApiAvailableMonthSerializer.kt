/*
 * A kotlinx.serialization serializer that maps ApiAvailableMonth to a structure with two required
 * Int fields, year and month. Encoding writes both fields by their descriptor index. Decoding
 * reads whatever indices the format reports, in any order, and only builds the value once both
 * have been seen. The format is never told the field names directly; it gets them from the
 * descriptor.
 */
package app.data

import fr.ixvator.features.subscriptions.repository.ApiAvailableMonth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ApiAvailableMonthSerializer : KSerializer<ApiAvailableMonth> {
    /**
     * Element order fixes the indices: year is 0 and month is 1, matching the literal indices used
     * in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.features.subscriptions.repository.ApiAvailableMonth") {
        element<Int>("year")
        element<Int>("month")
    }
    override fun serialize(encoder: Encoder, value: ApiAvailableMonth) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeIntElement(descriptor, 0, value.year)
        compositeOutput.encodeIntElement(descriptor, 1, value.month)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ApiAvailableMonth {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var year: Int? = null
        var month: Int? = null
        // Fields may arrive in any order, and a repeated field overwrites the earlier value. Any
        // index other than 0 or 1 throws UnknownFieldException.
        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> year = compositeDecoder.decodeIntElement(descriptor, 0)
                1 -> month = compositeDecoder.decodeIntElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An absent field throws MissingFieldException naming that field and the descriptor's
        // serial name. For example, input with only "year": 1 fails on "month".
        return ApiAvailableMonth(year = year ?: throw MissingFieldException("year", descriptor.serialName), month = month ?: throw MissingFieldException("month", descriptor.serialName))
    }
}
