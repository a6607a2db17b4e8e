/*
 * Converts java.util.Date to and from UTC ISO-8601 strings for kotlinx.serialization. Decoding
 * first tries the whole-second pattern and, if that fails, falls back to a six-digit fractional
 * pattern. Encoding always uses the whole-second pattern, so sub-second precision is dropped.
 */
package fr.ixvator.repositories.onlinestore.entities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {

    // UTCのISO8601形式の時刻
    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).utc()
    /**
     * Six S letters still read a plain millisecond count, so the input is rescaled before it
     * reaches this formatter.
     */
    val formatterWithMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ROOT).utc()
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    fun SimpleDateFormat.utc(): SimpleDateFormat = this.apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun deserialize(decoder: Decoder): Date {
        val value = decoder.decodeString()
        return try {
            formatter.parse(value)
        } catch (e: ParseException) {
            // Only a six-digit fraction is rewritten: .123456Z becomes .000123Z, which parses as
            // 123 ms. Any other text reaches the parser unchanged, and its ParseException
            // propagates.
            formatterWithMillis.parse(value.replace(Regex("""\.(\d{3})\d{3}Z$"""), ".000$1Z"))
        }!!
    }

    override fun serialize(encoder: Encoder, value: Date) {
        // Output has no fractional part, for example 2020-01-01T00:00:00Z.
        encoder.encodeString(formatter.format(value))
    }
}
