/*
 * Holds the state of a free-selection calendar screen and changes it in response to user actions.
 * The state lives in SavedStateHandle, and selectionState is a flow read from the same key.
 * dispatch reads the current value, builds a new state for the given action and writes it back, so
 * each write immediately becomes the new selectionState. onBack either navigates back to the main
 * page through dispatch or emits an event telling observers to leave the screen.
 */
package app.welletra

import action.ClearSelection
import app.meldevik.action.NavigateTo
import app.meldevik.action.UpdateAvailability
import app.meldevik.action.UpdateMarker
import app.meldevik.action.UpdatePrice
import app.meldevik.action.UpdateStatus
import action.UpdateStatusEnd
import action.UpdateStatusStart
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.period.MeldeVikAvailabilityMapper
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import selection.selectPriceRange
import app.service2.ServiceDelegate

class MeldeVikSelectionFreeViewModel(
    val savedStateHandle: SavedStateHandle,
    val dependencies: ServiceDelegate
) : ViewModel() {
    /**
     * Starts as null, and dispatch only copies an existing state, so something else must store the
     * first non-null state under this key.
     */
    val selectionState: StateFlow<MeldeVikSelectionFreeState?> =
        savedStateHandle.getStateFlow(UI_STATE_KEY, null)
    /**
     * Has no replay, so an event emitted while nothing is collecting is lost.
     */
    val mutableEvents = MutableSharedFlow<Unit>()
    val events = mutableEvents.asSharedFlow()

    fun dispatch(action: UpdateMarker) {
        val current = selectionState.value
        // When there is no current state, every action leaves the state null and null is written
        // back.
        var state: MeldeVikSelectionFreeState? = null
        if (current != null) {
            val changes = current.currentChanges
            val selection = current.selection
            state = if (action is ClearSelection) {
                // Keeps the selection and resets the state's flag
                current.copy(selection, false)
            } else if (action is NavigateTo) {
                val page = action.page
                // Going back to the main page keeps the availability input only when it marks the
                // selection as available, and rebuilds the changes around it.
                val newChanges = if (page is MeldeVikSelectionFreeState.Page.Main) {
                    MeldeVikSelectionFreeState.Changes(
                        changes.availabilityInput?.takeIf { it.isAvailable },
                        null
                    )
                } else {
                    // Only the Main and PriceEdit pages are handled; any other page type throws.
                    if (page !is MeldeVikSelectionFreeState.Page.PriceEdit) {
                        throw NoWhenBranchMatchedException()
                    }
                    val priceRate = page.priceRate
                    // The price input is prefilled only when the selection resolves to a single
                    // price; a range or no price leaves it null.
                    val priceFromDateSelection = selectPriceRange(selection, priceRate)
                    val price = (priceFromDateSelection as? MeldeVikSelectionDetailsFreeModel.PriceRange.Single)?.price
                    changes.copy(
                        priceInput = MeldeVikSelectionFreeState.Changes.PriceInput(priceRate, true, price, false, false)
                    )
                }
                current.copy(currentPage = page, currentChanges = newChanges)
            } else if (action is UpdateStatus) {
                // A start-status action uses the weekly dates inside the selected range, and an
                // end-status action uses the extended range.
                val weeklyDates = if (action is UpdateStatusStart) {
                    selection.weeklyDatesInSelectedRange
                } else {
                    if (action !is UpdateStatusEnd) {
                        throw NoWhenBranchMatchedException()
                    }
                    selection.weeklyDatesInExtendedRange
                }
                // The selection is rebuilt, with availability recomputed for the new dates, only
                // when weekly dates exist and differ from the current dates; otherwise the state
                // stays unchanged.
                if (weeklyDates != null && weeklyDates != selection.datesSelection) {
                    val availabilityFromDatesSelection =
                        MeldeVikAvailabilityMapper.toAvailability(selection.dayPriceInfoList, weeklyDates)
                    current.copy(
                        selection = MeldeVikSelectionDetailsFreeModel(
                            selection.listId,
                            selection.calendarId,
                            selection.isCalendarImported,
                            selection.dayPriceInfoList,
                            weeklyDates,
                            selection.weeklyDatesInSelectedRange,
                            selection.weeklyDatesInExtendedRange,
                            availabilityFromDatesSelection
                        )
                    )
                } else {
                    current
                }
            } else if (action is UpdateAvailability) {
                val isAvailable = action.isAvailable
                // Any availability other than Unavailable counts as initially available.
                val isInitiallyAvailable =
                    selection.availability != MeldeVikSelectionDetailsFreeModel.Availability.Unavailable
                current.copy(
                    currentChanges = changes.copy(
                        availabilityInput = if (isAvailable != isInitiallyAvailable) {
                            MeldeVikSelectionFreeState.Changes.AvailabilityInput(isAvailable)
                        } else {
                            null
                        }
                    )
                )
            } else {
                if (action !is UpdatePrice) {
                    throw NoWhenBranchMatchedException()
                }
                val priceRate = action.priceRate
                val available = action.available
                val value = action.value
                val priceFromDateSelection = selectPriceRange(selection, priceRate)
                val hasInitialPrice = priceFromDateSelection != MeldeVikSelectionDetailsFreeModel.PriceRange.None
                val initialPrice = (priceFromDateSelection as? MeldeVikSelectionDetailsFreeModel.PriceRange.Single)?.price
                val isDifferentFromInitialAvailability = available != hasInitialPrice
                val isSameAsInitialPrice = value == initialPrice
                // No pending input is kept when availability is unchanged and either the price is
                // being turned off or the value equals the initial single price. For example, with
                // an initial price p, passing available=true and value p gives null.
                val priceInput = if (!isDifferentFromInitialAvailability && (!available || isSameAsInitialPrice)) {
                    null
                } else {
                    MeldeVikSelectionFreeState.Changes.PriceInput(
                        priceRate,
                        available,
                        value,
                        !isSameAsInitialPrice && (value == null || value.cents < 1000L),
                        true
                    )
                }
                current.copy(currentChanges = changes.copy(priceInput = priceInput))
            }
        }
        // Writing to this key is what updates selectionState for observers.
        savedStateHandle.set(UI_STATE_KEY, state)
    }

    // On the price edit page, back returns to the main page; otherwise an event is emitted
    fun onBack() {
        // A null state goes straight to emitting the exit event.
        val page = selectionState.value?.currentPage
        if (page != null && page !is MeldeVikSelectionFreeState.Page.Main) {
            if (page !is MeldeVikSelectionFreeState.Page.PriceEdit) {
                throw NoWhenBranchMatchedException()
            }
            // Returning through dispatch also rebuilds the pending changes, as the NavigateTo
            // branch does.
            dispatch(NavigateTo(MeldeVikSelectionFreeState.Page.Main))
            return
        }
        // emit suspends, so it runs in viewModelScope and is cancelled together with the view
        // model.
        viewModelScope.launch {
            mutableEvents.emit(Unit)
        }
    }

    companion object {
        const val UI_STATE_KEY: String = "savedState::selectionFree"
    }
}
