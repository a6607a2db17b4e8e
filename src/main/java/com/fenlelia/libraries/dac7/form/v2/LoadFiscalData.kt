/*
 * Fetches fiscal data and country lists from the location repository and copies them into the DAC7
 * form view model's state, or sets LoadingFiscalDataError if the fetch fails. isLoading is set
 * before the suspend call and cleared after the fold, so the loading flag covers the whole
 * request.
 */
package com.fenlelia.libraries.dac7.form.v2

import app.countries.CountryCode2
import app.outcome.fold
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import dac7.form.ui.Dac7FormViewModel
import java.time.ZoneOffset
import util.collect.toImmutableList
import util.collect.toListOrDefault

internal suspend fun Dac7FormViewModel.loadFiscalData() {
    state = state.copy(isLoading = true)
    // Both country lists are mapped first so that fiscal numbers and the place of birth can be
    // matched against them by code. A birth date becomes milliseconds at the start of that day in
    // UTC. doNotHaveEuTin is true only when a non-empty birth city came back.
    locationRepository.getFiscalData().fold(
        onFailure = {
            state = state.copy(error = Dac7FormError.LoadingFiscalDataError)
        },
        onSuccess = { result ->
            val countryList = result.countries
                .fiscalCountryList
                .map { FiscalCountry(it.value, it.label, CountryCode2(it.pattern)) }
                .toListOrDefault()

            val countryOfBirthList = result.countries
                .countryOfBirthList
                .map { CountryOfBirth(it.countryCode, it.label) }
                .toListOrDefault()

            state = state.copy(
                name = result.fiscalData.name.orEmpty(),
                lastName = result.fiscalData.lastName.orEmpty(),
                birthDate = result.fiscalData
                    .birthDate
                    ?.atStartOfDay()
                    ?.toInstant(ZoneOffset.UTC)
                    ?.toEpochMilli(),
                address = result.fiscalData.address?.address.orEmpty(),
                cityZipCodeUiState = CityZipCodeUiState(
                    selected = result.fiscalData.address?.let {
                        // selected stays null when the fiscal data has no address, which leaves
                        // the city and zip picker empty.
                        CityZipCode(
                            city = it.city,
                            zipCode = it.zipCode,
                        )
                    },
                ),
                fiscalCountries = countryList,
                fiscalNumbers = result.fiscalData.fiscalNumbers
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { euTin ->
                        val country = countryList.find { it.countryCode == euTin.countryCode }
                        // A code not found in countryList leaves fiscalCountry null. A null or
                        // empty list falls back to one blank CountryVelneTor row, so the form
                        // still has one entry to fill.
                        CountryVelneTor(
                            fiscalCountry = country,
                            number = euTin.number,
                        )
                    }
                    ?.toListOrDefault()
                    ?: arrayOf(CountryVelneTor())
                        .toImmutableList(),
                placeOfBirth = PlaceOfBirth(
                    country = result.fiscalData
                        .placeOfBirth
                        ?.countryCode
                        ?.let { code -> countryOfBirthList.find { country -> country.countryCode == code } },
                    city = result.fiscalData.placeOfBirth?.city,
                ),
                doNotHaveEuTin = !result.fiscalData
                    .placeOfBirth
                    ?.city
                    .isNullOrEmpty(),
                countryOfBirthList = countryOfBirthList,
                ribOwnerCheckCount = result.ribCheckCount,
            )
        },
    )
    // Runs after either branch of fold, so a failed load also clears the loading flag.
    state = state.copy(isLoading = false)
}
