/*
 * Holds the check-in and check-out selection for a search calendar form and exposes it to the UI
 * as a read-only StateFlow. Construction does four things in order: it may record a tracking
 * event, starts a date range observer, seeds the check-in, and then seeds the check-out. Check-out
 * is seeded last because setting a check-in resets the check-out. At start and after each non-null
 * check-in, the validation button's enabled and progress flags both equal canBeSkipped(). Choosing
 * a check-out enables the button and turns progress off.
 */
package app.calendar2

import androidx.datastore.preferences.protobuf.u
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.tracking.AdViewTracker
import app.daterange.observeDateRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.Calendar

class SearchFormViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: ObsaDexViewModel,
    private val tracker: AdViewTracker
) : ViewModel() {
    private val entryPoint by savedStateHandle.u<Int?>("arg_search_entry_point")
    private val categoryId by savedStateHandle.u<String?>("arg_search_category_id")
    private val checkIn by savedStateHandle.u<Calendar?>("arg_search_check_in")
    private val checkOut by savedStateHandle.u<Calendar?>("arg_search_check_out")
    /**
     * Both dates start in noResultsInstance, and the button copies the skip flag. For example, if
     * the flag is absent, the button starts as (false, false). The two trailing nulls are
     * positional arguments.
     */
    private val uiState = MutableStateFlow(
        SearchCalendarState(
            CheckInState = SearchCalendarNavigation.noResultsInstance,
            CheckOutState = SearchCalendarNavigation.noResultsInstance,
            validationButtonState = ValidationButtonState(enabled = canBeSkipped(), showProgress = canBeSkipped()),
            null,
            null
        )
    )
    val uiStateFlow = uiState.asStateFlow()
    private val job = Mutex()

    init {
    val entryPointValue = entryPoint
    // Tracking needs both an entry point and a category id, and runs in viewModelScope, so it is
    // cancelled when the ViewModel is cleared.
    if(entryPointValue != null && getCategoryId2() != null){
        viewModelScope.launch {
        tracker.trackLocationDisplay(entryPointValue)
        }
    }
    // Read before the date range observer starts, as the original flow does.
    val checkOutDate = checkOut
    // The observer runs in its own coroutine so that init does not suspend, and its callback does
    // nothing.
    viewModelScope.launch {
        observeDateRange(this@SearchFormViewModel) {}
    }
    updateCheckIn(checkIn)
    // The check-out is applied only when a check-in also exists. It must come after updateCheckIn,
    // which would otherwise overwrite it with noResultsInstance. With both dates present, the
    // state ends as selected/selected with the button at (true, false).
    if(checkIn != null && checkOutDate != null) {
        updateCheckOut(checkOutDate)
    }
}

    /**
     * The value is read on every call and is not cached, and it is false when the key is absent.
     */
    fun canBeSkipped():Boolean {
        return savedStateHandle.get<Boolean>("arg_can_be_skipped") ?: false
    }

    fun getCategoryId2():String?{
        return categoryId
    }

        /**
         * A non-null date selects the check-in, clears any check-out and resets the button. A null
         * date clears the check-in, moves the check-out to emptyInstance and leaves the button as
         * it was.
         */
        fun updateCheckIn(checkIn: Calendar?) {
    if(checkIn != null){
        uiState.update {
            it.copy(
                CheckInState = SelectedDateEvent(checkIn),
                CheckOutState = SearchCalendarNavigation.noResultsInstance,
                validationButtonState = ValidationButtonState(canBeSkipped(), canBeSkipped())
            )
        }
    }else{
        uiState.update {
            it.copy(
                CheckInState = SearchCalendarNavigation.noResultsInstance,
                CheckOutState = SearchCalendarNavigation.emptyInstance
            )
        }
    }
}

    /**
     * This does not check that a check-in exists, and it always enables the button without
     * progress.
     */
    fun updateCheckOut(checkOut: Calendar) {
    uiState.update {
        it.copy(
            CheckOutState = SelectedDateEvent(checkOut),
            validationButtonState = ValidationButtonState(true, false)
        )
        }
    }

}
