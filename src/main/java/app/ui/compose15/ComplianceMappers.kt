/*
 * Provides month start and end dates, property-delegate operators that let a Holder back a
 * delegated property, and a mapper that turns a countries response into the DAC7 form's two
 * country lists. The mapper uses requireNotNull throughout, so any missing section, code list,
 * value, label or pattern makes it throw IllegalArgumentException instead of returning partial
 * lists.
 */
package app.ui.compose15

import com.fenlelia.libraries.dac7.form.v2.CountryOfBirth
import app.dac7.Dac7FormCountries
import app.dac7.FiscalCountry2
import com.fenlelia.repositories.dac7repository.entities.GetCountriesResponse
import padding.Holder
import java.time.LocalDate
import java.time.YearMonth
import kotlin.reflect.KProperty

fun YearMonth.firstDate(): LocalDate = atDay(1)

/**
 * For example, February 2024 has lengthOfMonth() 29, so this returns 2024-02-29.
 */
fun YearMonth.lastDate(): LocalDate = atDay(lengthOfMonth())

/**
 * Together with getValue below, this lets a Holder back a delegated property, so every read and
 * write goes through its value.
 */
internal operator fun Holder.setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
    this.value = value
}

internal operator fun Holder.getValue(thisRef: Any?, property: KProperty<*>): Any? = value

internal fun GetCountriesResponse.toCountryOptions(): Dac7FormCountries {
    val countryOptionsList = requireNotNull(velneTor?.countryCodes).map {
        FiscalCountry2(
            value = requireNotNull(it.value),
            label = requireNotNull(it.label),
            // Patterns may come wrapped in "/" delimiters, which are stripped here
            pattern = with(requireNotNull(it.pattern)) {
                if (startsWith("/") && endsWith("/")) {
                    // maxOf keeps the end index at least 1: for "/^[0-9]+$/" this gives
                    // "^[0-9]+$", and for a lone "/" it gives substring(1, 1), which is "", not an
                    // exception.
                    substring(1, maxOf(1, length - 1))
                } else {
                    this
                }
            }
        )
    }

    // Birth countries carry only a value and a label, with no pattern.
    val countryBirthList = requireNotNull(placeOfBirth?.countryCodes).map {
        CountryOfBirth(
            value = requireNotNull(it.value),
            label = requireNotNull(it.label)
        )
    }

    return Dac7FormCountries(
        countryOptionList = countryOptionsList,
        countryBirthList = countryBirthList
    )
}
