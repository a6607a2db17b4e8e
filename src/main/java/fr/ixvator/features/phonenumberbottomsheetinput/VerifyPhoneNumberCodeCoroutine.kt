/*
 * Submits a verification code for a request id. On success it refreshes both phone number sources
 * and marks the number as added, and on failure it keeps the edition state and records what went
 * wrong.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import verification.ForbiddenFailure
import verification.NetworkFailure

internal suspend fun PhoneNumberBottomSheetInputViewModel.verifyPhoneNumberCode(
    code: String,
    requestId: String,
) {
    when (val outcome = callerSource.loadAndMapSecondary(
        code = code,
        requestId = requestId,
    )) {
        is Success -> {
            // coroutineScope waits for both refreshes to finish before the state is saved, and if
            // either throws, the exception leaves this function and no state is saved.
            coroutineScope {
                launch { pollPhoneNumber(0) }
                launch { pollPhoneNumber(1) }
            }
            saveState(
                savedState.value.copy(
                    isLoading = false,
                    event = PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified,
                    editionState = PhoneNumberBottomSheetInputState.EditionState.Added,
                )
            )
        }

        is Failure -> {
            val failure = outcome.error
            val previousAreaCode = savedState.value.areaCode

            val previousEditionState = savedState.value.editionState

            // Retry always stays on here. A ForbiddenFailure gives event None and error Forbidden,
            // a NetworkFailure gives a NetworkError event, and anything else gives a
            // TechnicalError event with error None.
            val failedState = PhoneNumberBottomSheetInputState(
                isLoading = false,
                areaCode = previousAreaCode,
                phoneNumberVerificationRetyable = true,
                event = when (failure) {
                    is NetworkFailure -> PhoneNumberBottomSheetInputState.Event.NetworkError
                    is ForbiddenFailure -> PhoneNumberBottomSheetInputState.Event.None
                    else -> PhoneNumberBottomSheetInputState.Event.TechnicalError
                },
                error = if (failure is ForbiddenFailure) {
                    PhoneNumberBottomSheetInputState.Error.Forbidden
                } else {
                    PhoneNumberBottomSheetInputState.Error.None
                },
                editionState = previousEditionState,
            )

            saveState(failedState)
        }
    }
}
