/*
 * Writes a ZonedDateTime as ISO text with a numeric offset, such as a time followed by +02:00, and
 * drops any region id. Reading uses ZonedDateTime's default ISO zoned parser. That parser accepts
 * this offset form, so a value written from a region zone comes back with only its fixed offset as
 * the zone.
 */
package com.fenlelia.libraries.serializers

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Specific serializer for a [ZonedDateTime] using the [DateTimeFormatter.ISO_OFFSET_DATE_TIME]
 * formatter.
 */
object IsoZonedDateTimeSerializer: KSerializer<ZonedDateTime> {

    override val descriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        ZonedDateTime.parse(decoder.decodeString())
}
