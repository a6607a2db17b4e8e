/*
 * Binds TemporalSerializer to LocalDate. Subclasses pick the pattern, and parse reads the decoded
 * string with the formatter built from it.
 */
package com.fenlelia.libraries.serializers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.encoding.Decoder

abstract class LocalDateSerializer(
    pattern: String
) : TemporalSerializer<LocalDate>("LocalDate", pattern) {
    override fun parse(
        decoder: Decoder,
        formatter: DateTimeFormatter
    ): LocalDate = LocalDate.parse(decoder.decodeString(), formatter)
}
