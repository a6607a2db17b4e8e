/*
 * A date-range picker view model that keeps check-in and check-out in savedStateHandle and
 * publishes one StateFlow of header states, validation button, calendar events and close events.
 * Each user callback writes the saved dates first, then updates the header and button state
 * synchronously, then launches a rebuild of the calendar day models. Rebuilds run one at a time
 * behind a mutex. Calendar events stay in the state until calendarModified clears them. Validation
 * emits a close event, either with the selected range or as a skip.
 */
package fr.ixvator.features.searchcalendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.time.LocalDate
import java.util.Calendar
import java.util.SortedSet
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
public class SearchCalendarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mapper: SearchCalendarMapper,
    private val tracker: SearchCalendarTracker
) : ViewModel() {

    /**
     * Both values are only used for tracking, and each tracking call is skipped when either one is
     * null.
     */
    private var entryPoint by savedStateHandle.property<Int>("arg_search_entry_point")
    private var categoryId by savedStateHandle.property<String>("arg_search_category_id")

    /**
     * Holds the user's latest choice, so a rebuilt view model restores the same selection in init.
     */
    private var checkIn by savedStateHandle.property<Calendar>("arg_search_check_in")
    private var checkOut by savedStateHandle.property<Calendar>("arg_search_check_out")

    /**
     * A missing argument counts as false, so the validation button stays hidden until a full range
     * is chosen.
     */
    private val canBeSkipped: Boolean
        get() = savedStateHandle.get<Boolean>("arg_can_be_skipped") ?: false

    /**
     * Read on each access and copied into every close event as callerTag.
     */
    public val viewTag: String
        get() = savedStateHandle.requireString("arg_caller_tag")

    /**
     * Built from canBeSkipped: both headers start Selectable and the button mirrors the skip flag.
     */
    private val _flow =
        MutableStateFlow(buildDefaultState(canBeSkipped))

    public val flow: StateFlow<SearchCalendarState> =
        _flow.asStateFlow()

    /**
     * Only one mapper call and its reduction run at a time.
     */
    private val mutex: Mutex = Mutex()

    init {
        entryPoint?.let { savedEntryPoint ->
            if (categoryId != null) {
                viewModelScope.launch {
                    tracker.trackSearchCalendarDisplay(
                        entryPoint = savedEntryPoint,
                        categoryId = categoryId
                    )
                }
            }
        }
        // A delegated property can't be smart-cast, so the local holds a non-null check-out to
        // pass on.
        val savedCheckOut = checkOut
        fillCalendar()
        // A null saved check-in gives a Selectable check-in and a NotSelectable check-out.
        handleCheckInSelected(checkIn)
        // A saved check-out is restored only when a check-in is also saved.
        if (checkIn != null && savedCheckOut != null) {
            handleCheckOutSelected(savedCheckOut)
        }
    }

    public fun onCheckInSelected(checkIn: Calendar?) {
        this.checkIn = checkIn
        // A new start date discards the old end, so saved state never pairs a new check-in with a
        // stale check-out.
        checkOut = null
        handleCheckInSelected(checkIn)
        updateCalendar()
    }

    public fun onDateRangeSelected(checkIn: Calendar, checkOut: Calendar) {
        this.checkIn = checkIn
        this.checkOut = checkOut
        handleCheckOutSelected(checkOut)
        updateCalendar()
    }


    /**
     * Only a complete pair counts as a range. For example, start 5 May with a null end falls back
     * to selecting just 5 May, and two nulls clear the check-in.
     */
    public fun onDateRangeSelected(startDate: LocalDate?, endDate: LocalDate?) {
        if (startDate != null && endDate != null) {
            onDateRangeSelected(
                checkIn = CalendarHelper.fromLocalDate(startDate),
                checkOut = CalendarHelper.fromLocalDate(endDate)
            )
        } else {
            onCheckInSelected(startDate?.let { CalendarHelper.fromLocalDate(it) })
        }
    }

    /**
     * Dates come from the published header state rather than from the saved properties.
     */
    public fun onValidationButtonClicked() {
        val currentEntryPoint = entryPoint
        val state = flow.value
        val checkIn = (state.checkInState as? HeaderState.Selected)?.value
        val checkOut = (state.checkOutState as? HeaderState.Selected)?.value

        // There is no else branch: with an incomplete range and no skip allowed, the click does
        // nothing.
        when {
            checkIn != null && checkOut != null -> {
                trackConfirmation(entryPoint = currentEntryPoint)

                setState {
                    copy(
                        closeEvent = CloseEvent.WithResults(
                            callerTag = viewTag,
                            checkIn = checkIn,
                            checkOut = checkOut
                        )
                    )
                }
            }

            canBeSkipped -> {
                trackSkipped(entryPoint = currentEntryPoint)

                setState {
                    copy(
                        closeEvent = CloseEvent.WithoutResult(callerTag = viewTag)
                    )
                }
            }
        }
    }

    private fun trackSkipped(entryPoint: Int?) {
        if (categoryId != null && entryPoint != null) {
            viewModelScope.launch {
                tracker.trackCalendarDateSkipped(
                    entryPoint = entryPoint,
                    categoryId = categoryId
                )
            }
        }
    }

    private fun trackConfirmation(entryPoint: Int?) {
        if (categoryId != null && entryPoint != null) {
            viewModelScope.launch {
                tracker.trackCalendarDateConfirmation(
                    entryPoint = entryPoint,
                    categoryId = categoryId
                )
            }
        }
    }

    /**
     * Drops the pending Fill or Update event so later emissions carry no stale calendar event.
     */
    public fun calendarModified() {
        setState { copy(calendarEvent = null) }
    }

    /**
     * With a date, check-out becomes Selectable and the button follows canBeSkipped. Without one,
     * check-out becomes NotSelectable and the button is left as it was.
     */
    private fun handleCheckInSelected(date: Calendar?) = date
        ?.let { value ->
            setState {
                copy(
                    checkInState = HeaderState.Selected(value = value),
                    checkOutState = HeaderState.Selectable,
                    validationButtonState = ValidationButtonState(
                        isVisible = canBeSkipped,
                        isEnabled = canBeSkipped
                    )
                )
            }
        }
        ?: let {
            setState {
                copy(
                    checkInState = HeaderState.Selectable,
                    checkOutState = HeaderState.NotSelectable
                )
            }
        }

    /**
     * A complete range always shows and enables the validation button, even when skipping isn't
     * allowed.
     */
    private fun handleCheckOutSelected(date: Calendar) = setState {
        copy(
            checkOutState = HeaderState.Selected(date),
            validationButtonState = ValidationButtonState(
                isVisible = true,
                isEnabled = true
            )
        )
    }

    private fun fillCalendar() = createBookingDayModels { days ->
        setState { copy(calendarEvent = CalendarEvent.Fill(days)) }
    }

    private fun updateCalendar() = createBookingDayModels { days ->
        setState { copy(calendarEvent = CalendarEvent.Update(days)) }
    }

    /**
     * The reduce lambda is crossinline because it runs inside the launched coroutine, not in the
     * caller's frame.
     */
    private inline fun createBookingDayModels(
        crossinline reduce: (SortedSet<BookingDayModel>) -> Unit
    ) {
        viewModelScope.launch {
            mutex.withLock {
                // Failures are ignored, only cancellation is propagated
                runCatching {
                    // toSortedSet orders days by BookingDayModel's natural ordering and collapses
                    // equal days into one.
                    reduce(mapper.createBookingDayModels().toSortedSet())
                }.onFailure { if (it is CancellationException) throw it }
            }
        }
    }

    /**
     * MutableStateFlow.update may run the reducer more than once under contention, so reducers
     * must only copy state and have no side effects.
     */
    private inline fun setState(
        crossinline reduce: SearchCalendarState.() -> SearchCalendarState
    ) = _flow.update { it.reduce() }

    private fun buildDefaultState(canBeSkipped: Boolean): SearchCalendarState = SearchCalendarState(
        checkInState = HeaderState.Selectable,
        checkOutState = HeaderState.Selectable,
        validationButtonState = ValidationButtonState(
            isVisible = canBeSkipped,
            isEnabled = canBeSkipped
        ),
        calendarEvent = null,
        closeEvent = null
    )
}
