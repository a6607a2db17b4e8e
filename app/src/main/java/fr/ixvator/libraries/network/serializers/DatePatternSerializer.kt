/*
 * Converts Date values to and from plain strings using the SimpleDateFormat that each subclass
 * passes in.
 */
package fr.ixvator.libraries.network.serializers

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class DatePatternSerializer(val formatter: SimpleDateFormat) : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(formatter.format(value))
    }

    override fun deserialize(decoder: Decoder): Date {
        // An unparseable string makes SimpleDateFormat.parse throw ParseException, and
        // requireNotNull only turns a null result into IllegalArgumentException.
        return requireNotNull(formatter.parse(decoder.decodeString()))
    }
}
