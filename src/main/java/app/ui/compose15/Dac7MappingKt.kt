/*
 * Helpers for measuring text layouts, building a StaticLayout, converting dates to months and
 * ranges, and mapping fiscal data both ways between the repository DTO and the domain model. The
 * two mappers use the same yyyy-MM-dd pattern, so a birth date survives a round trip unchanged.
 * Each function stands alone, with no shared state.
 */
package app.ui.compose15

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import app.dac7.BirthPlace
import app.dac7.FiscalAddress
import app.dac7.FiscalData
import app.dac7.TaxId
import com.fenlelia.repositories.dac7repository.entities.AddressResponse
import com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto
import com.fenlelia.repositories.dac7repository.entities.PlaceResponse
import com.fenlelia.repositories.dac7repository.entities.TinResponse
import dateranges.LocalDateRange
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Takes the widest line of the layout. On a layout with zero lines, maxOf throws
 * NoSuchElementException.
 */
fun Layout.maxLineWidth(): Float = (0 until lineCount).maxOf { getLineWidth(it) }

fun LocalDate.toYearMonth(): YearMonth = YearMonth.of(year, month)

fun LocalDate.toDateRange(other: LocalDate): LocalDateRange = LocalDateRange(this, other)

fun buildStaticLayout(
    source: CharSequence,
    paint: TextPaint,
    width: Int,
    maxLines: Int = Int.MAX_VALUE,
    spacingAdd: Float = 0f,
    ellipsize: TextUtils.TruncateAt? = null,
): StaticLayout {
    val align = Layout.Alignment.ALIGN_NORMAL
    // The whole source is laid out. spacingAdd adds extra pixels to each line, and the multiplier
    // of 1f leaves the normal line height. Because the ellipsized width equals the layout width,
    // truncation happens at the layout's edge once maxLines is reached.
    return StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
        .setAlignment(align)
        .setLineSpacing(spacingAdd, 1f)
        .setIncludePad(true)
        .setEllipsize(ellipsize)
        .setEllipsizedWidth(width)
        .setMaxLines(maxLines)
        .build()
}

/**
 * Each null field stays null. For example, "1990-04-07" parses to LocalDate 1990-04-07, and a
 * string in any other form throws DateTimeParseException.
 */
fun Dac7FiscalDataDto.toFiscalData(): FiscalData {
    return FiscalData(
        firstName,
        lastName,
        birthDate?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd")) },
        placeOfBirth?.let { BirthPlace(it.city, it.countryCode) },
        address?.let { FiscalAddress(it.street, it.zipCode, it.city) },
        tins?.map { TaxId(it.tinNumber, it.countryCode) },
    )
}

fun FiscalData.toDto(): Dac7FiscalDataDto {
    return Dac7FiscalDataDto(
        firstName,
        lastName,
        birthDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        placeOfBirth?.let { PlaceResponse(it.city, it.countryCode) },
        address?.let { AddressResponse(it.street, it.zipCode, it.city) },
        tins?.map { TinResponse(it.tinNumber, it.countryCode) },
    )
}

/**
 * The end date is moved back by one day. For example, 2024-01-01 with 2024-02-01 gives a range
 * ending on 2024-01-31.
 */
fun LocalDate.toInclusiveDateRange(other: LocalDate): LocalDateRange = LocalDateRange(this, other.minusDays(1))
