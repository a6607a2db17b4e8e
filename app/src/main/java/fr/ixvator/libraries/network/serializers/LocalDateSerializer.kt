/*
 * Supplies TemporalSerializer's LocalDate parsing step, reading the decoder's string with the
 * formatter given to parse; subclasses choose the pattern.
 */
package fr.ixvator.libraries.network.serializers

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.serialization.encoding.Decoder

/**
 * A serializer of [LocalDate] based on a specific format.
 */
abstract class LocalDateSerializer(pattern: String) :
    TemporalSerializer<LocalDate>("LocalDate", pattern) {

    override fun parse(decoder: Decoder, formatter: DateTimeFormatter): LocalDate {
        return LocalDate.parse(decoder.decodeString(), formatter)
    }
}
