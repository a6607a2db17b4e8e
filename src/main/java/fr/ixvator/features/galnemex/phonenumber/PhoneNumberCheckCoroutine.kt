/*
 * Sends a phone number to the gateway for checking and writes the outcome into the view model's
 * saved state. A success marks the number correct and emits a verify event carrying the request
 * id. A failure is split into two fields: an event for network or technical problems and a field
 * error for problems with the number itself. Both branches clear isLoading.
 */
package fr.ixvator.features.galnemex.phonenumber

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.Event
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.PhoneNumberError
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import phoneinit.AlreadyInUsed
import phoneinit.Forbidden
import phoneinit.InvalidFormat
import phoneinit.NetworkError
import phoneinit.TechnicalError
import phoneinit.UnknownError

internal suspend fun
GalneMexPhoneNumberViewModel.checkPhoneNumberCoroutine(
    countryCode: Int,
    phoneNumber: String,
    regionCode: String,
) {

    // countryCode is sent as its decimal text, e.g. 33 becomes "33"; regionCode such as "FR" is
    // passed unchanged and is also what the verify event carries.
    when (val result = phoneNumberApi.fetchDetails(
        number = phoneNumber,
        countryCode = countryCode.toString(),
        regionCode = regionCode,
    )) {
        is Success -> {
            val response = result.value
            saveState(
                savedUiState.value.copy(
                    isCorrect = true,
                    isLoading = false,
                    event = Event.VerifyPhoneNumber(
                        code = response.requestId,
                        countryCode = regionCode
                    ),
                    phoneNumberError = PhoneNumberError.None
                )
            )
        }
        is Failure -> {
            val error = result.error
            // Errors about the number raise no event and network or technical ones set no field
            // error, so each failure sets exactly one of the two.
            val customError: Event = when (error) {
                Forbidden,
                AlreadyInUsed,
                InvalidFormat -> Event.None
                NetworkError -> Event.NetworkError
                TechnicalError,
                UnknownError -> Event.TechnicalError
            }

            val phoneError: PhoneNumberError = when (error) {
                Forbidden -> PhoneNumberError.Forbidden
                AlreadyInUsed -> PhoneNumberError.AlreadyInUsed
                InvalidFormat -> PhoneNumberError.InvalidFormat
                NetworkError,
                TechnicalError,
                UnknownError -> PhoneNumberError.None
            }

            // Copies savedUiState.value at write time, so fields not named here keep whatever was
            // last saved.
            saveState(
                savedUiState.value.copy(
                    isCorrect = false,
                    isLoading = false,
                    event = customError,
                    phoneNumberError = phoneError
                )
            )
        }
    }
}
