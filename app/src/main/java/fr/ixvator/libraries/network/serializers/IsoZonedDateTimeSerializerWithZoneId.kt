/*
 * Writes ZonedDateTime as an ISO offset string after shifting it into the device's default zone,
 * and reads strings through getDate, which never throws. Parsing uses the same zone-overridden
 * formatter. Any exception, including one from a null or malformed string, is logged and replaced
 * by the current time, so bad input quietly becomes now.
 */
package fr.ixvator.libraries.network.serializers

import androidx.annotation.VisibleForTesting

import fr.ixvator.logger.logger

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer of [ZonedDateTime] with support of ISO strings and provide the local ZoneId as default.
 */
object IsoZonedDateTimeSerializerWithZoneId : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // The zone is read on every call, so a later change of the system zone changes later
        // output; with system zone UTC, a value at 10:00+02:00 is written as 08:00Z.
        val zoneId = ZoneId.systemDefault()
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(zoneId)))
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return getDate(decoder.decodeString())
    }

    @VisibleForTesting
    @Suppress("TooGenericExceptionCaught")
    internal fun getDate(string: String?): ZonedDateTime {
        return try {
            val zoneId = ZoneId.systemDefault()
            ZonedDateTime.parse(
                string,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(zoneId)
            )
        } catch (exception: Exception) {
            // Don't crash the application, fall back to the current date
            logger.e(exception)
            ZonedDateTime.now()
        }
    }
}
