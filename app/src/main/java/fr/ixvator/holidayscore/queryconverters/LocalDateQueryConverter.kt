/*
 * Turns LocalDate values into Retrofit query strings with the injected DateTimeFormatter, so every
 * such parameter uses the same pattern.
 */
package fr.ixvator.holidayscore.queryconverters

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import retrofit2.Converter

internal class LocalDateQueryConverter(
    private val dateTimeFormatter: DateTimeFormatter
) : Converter<LocalDate, String> {

    override fun convert(localDate: LocalDate): String? = localDate.format(dateTimeFormatter)
}
