/*
 * Asks for a phone number to be created from the given number and area code, then turns the
 * outcome into a tracking event and a new saved state. On success it sends a success event and
 * moves the state to a verification step that carries the returned request id. On failure it sends
 * a failure event with the error code and replaces the state with one picked by error type. Both
 * paths clear the loading flag and keep the current area code and edition state.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import app.config8.AccountFlowStep
import app.errors.ErrorType
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.navigation5.PhoneNumberCreationFailure
import app.navigation5.PhoneNumberCreationSuccessful

internal suspend fun PhoneNumberBottomSheetInputViewModel.torvaDorCode(
    phoneNumber: String,
    areaCodeId: Int,
) {
    // The area code id goes out as a string, and the bottom-sheet creation step is passed as the
    // flow.
    when (val outcome = callerSource.fetchAndParse(
        phoneNumber = phoneNumber,
        areaCodeId = areaCodeId.toString(),
        flow = AccountFlowStep.CREATE_PHONE_NUMBER_BOTTOM_SHEET,
    )) {
        is Success -> {
            // remember the requestId to use it to verify the code
            eventSink.send(PhoneNumberCreationSuccessful(originalCaller))
            // The copy changes only isLoading and event, so areaCode, the retry flag, error and
            // editionState keep their current values, including any error already set.
            saveState(
                savedState.value.copy(
                    isLoading = false,
                    event = PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber(requestId = outcome.value.requestId),
                )
            )
        }

        is Failure -> {
            // Area code and edition state are read once here, so every failure branch reuses the
            // same values.
            val failure = outcome.error
            val previousAreaCode = savedState.value.areaCode
            val previousEditionState = savedState.value.editionState

            // The failure event goes out before any state change and carries the error's own code.
            eventSink.send(PhoneNumberCreationFailure(
                trackingCaller = originalCaller,
                errorCode = failure.errorCode,
            ))

            // Retrying is offered for every failure except Conflict, Forbidden and RateLimiting
            val state = when (failure) {
                // A conflict shows as an error with no event, and retry is turned off.
                ErrorType.Conflict -> {
                    PhoneNumberBottomSheetInputState(
                        isLoading = false,
                        areaCode = previousAreaCode,
                        phoneNumberVerificationRetyable = false,
                        event = PhoneNumberBottomSheetInputState.Event.None,
                        error = PhoneNumberBottomSheetInputState.Error.Conflict,
                        editionState = previousEditionState,
                    )
                }

                // Rate limiting is reported only through an event, with error cleared and retry
                // off.
                ErrorType.RateLimiting -> {
                    PhoneNumberBottomSheetInputState(
                        isLoading = false,
                        areaCode = previousAreaCode,
                        phoneNumberVerificationRetyable = false,
                        event = PhoneNumberBottomSheetInputState.Event.RateLimitingError,
                        error = PhoneNumberBottomSheetInputState.Error.None,
                        editionState = previousEditionState,
                    )
                }

                // A network problem raises an event, leaves error as None and keeps retry on.
                ErrorType.NetworkError -> {
                    PhoneNumberBottomSheetInputState(
                        isLoading = false,
                        areaCode = previousAreaCode,
                        phoneNumberVerificationRetyable = true,
                        event = PhoneNumberBottomSheetInputState.Event.NetworkError,
                        error = PhoneNumberBottomSheetInputState.Error.None,
                        editionState = previousEditionState,
                    )
                }

                // An unprocessable entity shows as an error with event None, and retry stays on.
                ErrorType.UnprocessableEntity -> {
                    PhoneNumberBottomSheetInputState(
                        isLoading = false,
                        areaCode = previousAreaCode,
                        phoneNumberVerificationRetyable = true,
                        event = PhoneNumberBottomSheetInputState.Event.None,
                        error = PhoneNumberBottomSheetInputState.Error.UnprocessableEntity,
                        editionState = previousEditionState,
                    )
                }

                // Forbidden follows the same pattern as Conflict, with error Forbidden, event None
                // and retry off.
                ErrorType.Forbidden -> {
                    PhoneNumberBottomSheetInputState(
                        isLoading = false,
                        areaCode = previousAreaCode,
                        phoneNumberVerificationRetyable = false,
                        event = PhoneNumberBottomSheetInputState.Event.None,
                        error = PhoneNumberBottomSheetInputState.Error.Forbidden,
                        editionState = previousEditionState,
                    )
                }

                else -> {
                    // Every error type not matched above lands here. For example, an unlisted type
                    // yields event TechnicalError, error None and retry on.
                    PhoneNumberBottomSheetInputState(
                        isLoading = false,
                        areaCode = previousAreaCode,
                        phoneNumberVerificationRetyable = true,
                        event = PhoneNumberBottomSheetInputState.Event.TechnicalError,
                        error = PhoneNumberBottomSheetInputState.Error.None,
                        editionState = previousEditionState,
                    )
                }
            }

            // The state is built fresh instead of copied, so only the six fields set above carry
            // over.
            saveState(state)
        }
    }
}
