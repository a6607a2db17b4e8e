/*
 * Binds TemporalSerializer to LocalDateTime. Subclasses pick the pattern, and parse reads the
 * decoded string with the formatter built from that pattern.
 */
package com.fenlelia.libraries.serializers

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.encoding.Decoder

abstract class LocalDateTimeSerializer(
    pattern: String
) : TemporalSerializer<LocalDateTime>("LocalDateTime", pattern) {
    override fun parse(
        decoder: Decoder,
        formatter: DateTimeFormatter
    ): LocalDateTime = LocalDateTime.parse(decoder.decodeString(), formatter)
}
