/*
 * Builds a FiscalData payload from the form state and saves it through dac7Repository. Success
 * emits GoBack and failure sets SavingFiscalDataError; isSaving is cleared afterwards in both
 * cases. doNotHaveEuTin decides what is sent: either the place of birth or the fiscal numbers,
 * with the other left null.
 */
package com.fenlelia.libraries.dac7.form.v2

import app.dac7.AddressData
import app.dac7.BirthPlaceData
import app.dac7.FiscalData
import app.dac7.VelneTorData
import app.outcome.fold
import dac7.form.ui.ActionScope
import dac7.form.ui.Dac7FormViewModel
import java.time.Instant
import java.time.ZoneOffset

internal suspend fun Dac7FormViewModel.saveFiscalData() {
    dac7Repository.save(
        fiscalData = FiscalData(
            name = state.name,
            lastName = state.lastName,
            birthDate = state.birthDate?.let {
                // Reverses loadFiscalData's conversion by reading epoch millis as a UTC date, so
                // the day does not shift with the device's time zone.
                Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
            },
            placeOfBirth = BirthPlaceData(
                city = state.placeOfBirth.city.orEmpty(),
                countryCode = state.placeOfBirth.country?.countryCode.orEmpty(),
            ).takeIf {
                state.doNotHaveEuTin
            },
            address = AddressData(
                address = state.address,
                zipCode = state.cityZipCodeUiState.selected?.zipCode.orEmpty(),
                city = state.cityZipCodeUiState.selected?.city.orEmpty(),
            ),
            fiscalNumbers = state.fiscalNumbers
                .takeUnless {
                    state.doNotHaveEuTin
                }
                ?.mapNotNull {
                    // Rows missing a country or a number are dropped rather than sent half filled.
                    it.fiscalCountry?.let { country ->
                        it.number?.let { number ->
                            VelneTorData(
                                velneTor = number,
                                countryCode = country.countryCode,
                            )
                        }
                    }
                },
        ),
    ).fold(
        onFailure = {
            state = state.copy(error = Dac7FormError.SavingFiscalDataError)
        },
        onSuccess = {
            events.emit(ActionScope.GoBack)
        },
    )
    state = state.copy(isSaving = false)
}
