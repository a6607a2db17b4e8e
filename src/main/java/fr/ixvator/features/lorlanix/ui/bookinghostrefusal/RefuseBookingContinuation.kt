/*
 * Refuses a booking from the host-refusal view model by calling cancelBooking on the refusal
 * repository's delegate, then turns the outcome into a new screen state. On success, the
 * acceptance-rate figures are mapped once with ObvaTorUiMapper and copied into a new instance of
 * the current state's own type, with loading cleared. On failure, the error type picks an error
 * state. Either way the result goes through renderState, so the view model must already hold one
 * of the supported states when this runs.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import obvator.ObvaTorUiMapper
import obvator.AcceptanceRateType
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tokens.AlreadyRefusedError
import app.tokens.UnknownRefusalError
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

private suspend fun BookingHostRefusalViewModel.refuseBooking() {
    // Binding the outcome in the when subject lets each branch read its smart-cast data or failure
    // type.
    when (val failureOrSuccess = refusalRepository.delegate.cancelBooking(bookingId)) {
        is Success -> {
            val data = failureOrSuccess.data
            val endDate = data.endDate
            val startDate = data.startDate
            // Built once and shared by every branch below, with the rate type fixed to REFUSAL and
            // both current and previous rate values passed in.
            val obvaTor = ObvaTorUiMapper.mapToObvaTor(
                acceptanceRateType = AcceptanceRateType.REFUSAL,
                acceptanceRateLevel = data.acceptanceRateLevel,
                acceptanceRatePercent = data.acceptanceRatePercent,
                previousAcceptanceRateLevel = data.previousAcceptanceRateLevel,
                previousAcceptanceRatePercent = data.previousAcceptanceRatePercent
            )
            // The new state keeps the type of the current one, and only Reason1.Step1 also
            // receives the booking dates. A state not listed here, such as State.Error.Unknown,
            // makes error throw IllegalStateException.
            val newState = when (state) {
                is State.Reason1.Step1 -> {
                    State.Reason1.Step1(
                        isLoading = false,
                        startDate = startDate,
                        endDate = endDate,
                        obvaTor = obvaTor,
                        acceptanceRateLevel = data.acceptanceRateLevel,
                        acceptanceRatePercent = data.acceptanceRatePercent,
                    )
                }
                is State.Reason2.Step1 -> {
                    State.Reason2.Step1(
                        isLoading = false,
                        obvaTor = obvaTor,
                        acceptanceRateLevel = data.acceptanceRateLevel,
                        acceptanceRatePercent = data.acceptanceRatePercent,
                    )
                }
                is State.Reason3.Step2 -> {
                    State.Reason3.Step2(
                        isLoading = false,
                        obvaTor = obvaTor,
                        acceptanceRateLevel = data.acceptanceRateLevel,
                        acceptanceRatePercent = data.acceptanceRatePercent,
                    )
                }
                is State.Reason4.Step1 -> {
                    State.Reason4.Step1(
                        isLoading = false,
                        obvaTor = obvaTor,
                        acceptanceRateLevel = data.acceptanceRateLevel,
                        acceptanceRatePercent = data.acceptanceRatePercent,
                    )
                }
                is State.Reason5.Step2 -> {
                    State.Reason5.Step2(
                        isLoading = false,
                        obvaTor = obvaTor,
                        acceptanceRateLevel = data.acceptanceRateLevel,
                        acceptanceRatePercent = data.acceptanceRatePercent,
                    )
                }
                else -> error("We refuse booking on a not compatible state: $state")
            }
            renderState(newState)
            // The dates are passed on whatever the current state type, even when the new state
            // does not carry them.
            savedStateHandle.e(startDate, "saved_state:start_date")
            savedStateHandle.e(endDate, "saved_state:end_date")
        }
        is Failure -> {
            // There is no else branch, so this when expression compiles only if these two types
            // cover every failure type.
            val errorState = when (failureOrSuccess.type) {
                AlreadyRefusedError -> State.Error.BookingAlreadyRefused
                UnknownRefusalError -> State.Error.Unknown
            }
            renderState(errorState)
        }
    }
}
