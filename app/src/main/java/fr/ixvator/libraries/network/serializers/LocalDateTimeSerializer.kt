/*
 * Supplies TemporalSerializer's LocalDateTime parsing step; the decoded string must fully match
 * the given formatter, or LocalDateTime.parse throws DateTimeParseException.
 */
package fr.ixvator.libraries.network.serializers

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.encoding.Decoder

/**
 * A serializer of [LocalDateTime] based on a specific format.
 */
abstract class LocalDateTimeSerializer(pattern: String) :
    TemporalSerializer<LocalDateTime>("LocalDateTime", pattern) {

    override fun parse(decoder: Decoder, formatter: DateTimeFormatter): LocalDateTime {
        return LocalDateTime.parse(decoder.decodeString(), formatter)
    }
}
