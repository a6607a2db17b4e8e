/*
 * Switches the calendar CTA to a loading state, asks the service adapter to make the ad bookable,
 * then stores either the not-bookable CTA without loading or the never-confirmed CTA, and emits a
 * matching event.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import adview.hostcta.EnableAdBookableSuccess
import adview.hostcta.HostCtaErrorState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Makes the ad bookable, showing a loading state meanwhile, and reports the outcome through [HostCtaViewModel.events]. */
internal fun HostCtaViewModel.enableAdBookable(
    previousState: HostCtaState.WithCta,
    bookableState: HostCtaState.CalendarAvailabilitiesCta.NotBookable,
    listId: String
) {
    viewModelScope.launch {
        // This is written before the request so observers of hostCtaState see the loading flag
        // while the call runs.
        savedStateHandle[KEY_HOST_CTA_STATE] = previousState.copy(
            calendarAvailabilitiesCta = bookableState.copy(isLoading = true)
        )
        val result = serviceAdapter.startUpdateAd(listId = listId, bookable = true)
        result.onFailure {
            // Each write copies previousState, so the rest of the section is rebuilt from the
            // state passed in.
            savedStateHandle[KEY_HOST_CTA_STATE] = previousState.copy(
                calendarAvailabilitiesCta = bookableState.copy(isLoading = false)
            )
            events.emit(HostCtaErrorState)
        }
        result.onSuccess {
            savedStateHandle[KEY_HOST_CTA_STATE] = previousState.copy(
                calendarAvailabilitiesCta = HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed
            )
            events.emit(EnableAdBookableSuccess(listId = listId))
        }
    }
}
