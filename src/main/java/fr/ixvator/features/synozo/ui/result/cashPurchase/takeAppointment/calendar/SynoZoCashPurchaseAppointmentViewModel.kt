package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import appointment.CashPurchaseAppointmentUseCase

import calendar.CalendarDay
import calendar.CalendarUiState
import calendar.TimeSlot

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentCalendarSelectedDate

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import result.SynoZoResultRepository

import tracking.SynoZoTracker

/**
 * A [ViewModel] to handle the appointment booking in the Vehicle Estimation Cash Purchase process.
 *
 * The objective of this [ViewModel] is to provide and manage a list of days with the corresponding time slots for appointment booking.
 */
@HiltViewModel
class SynoZoCashPurchaseAppointmentViewModel @Inject constructor(
    val handle: SavedStateHandle,
    val useCase: CashPurchaseAppointmentUseCase,
    val resultRepository: SynoZoResultRepository,
    val tracker: SynoZoTracker
) : ViewModel() {

    /**
     * A StateFlow representing the current state of the UI in the appointment booking process.
     */
    val calendarState = MutableStateFlow<CalendarUiState>(CalendarUiState.Initial)

    /**
     * A StateFlow representing the current state of the partner lead process.
     */
    val partnerLeadState = MutableStateFlow<PartnerLeadState>(PartnerLeadState.None)

    /**
     * A StateFlow representing the selected date and the selected time.
     */
    val selectedDate = handle.getStateFlow(
        initialValue = CashPurchaseAppointmentCalendarSelectedDate(
            time = "",
            timeslot = "",
            date = "",
            day = "",
        ),
        key = "saved_state:selected_a",
    )

    /**
     * A StateFlow representing all the available days.
     */
    val weeks: MutableStateFlow<List<CalendarDay>> =
        MutableStateFlow<List<CalendarDay>>(emptyList())

    /**
     * A StateFlow representing the days currently displayed.
     */
    val days: MutableStateFlow<List<CalendarDay>> =
        MutableStateFlow<List<CalendarDay>>(emptyList())

    /**
     * A StateFlow representing the time slots of the selected day.
     */
    val timeSlots = MutableStateFlow<List<TimeSlot>>(emptyList())

    /**
     * A StateFlow representing the visibility of the previous button.
     */
    val previousButtonVisible = handle.getStateFlow(
        initialValue = false,
        key = "saved_state:previous_button_visibility_state"
    )

    /**
     * A StateFlow representing the visibility of the next button.
     */
    val nextButtonVisible = handle.getStateFlow(
        initialValue = true,
        key = "saved_state:next_button_visibility_state"
    )

    /**
     * A StateFlow representing the state of the continue button.
     */
    val continueButtonState = handle.getStateFlow<ContinueButtonState>(
        initialValue = ContinueButtonState.Enabled,
        key = "saved_state:continue_button_state"
    )

    val category: String
    val leadId: String
    val entryPoint: String

    /**
     * Arguments are read once. A missing string becomes empty, and a missing validity flag counts
     * as false.
     */
    init {
        category = handle.get<String>("cash_purchase_category")
            .orEmpty()
        // Kept local because it is used only for tracking.
        val isCoordinatesValid = handle.get<Boolean>(
            "cash_purchase_is_coordinate_form_valid"
        ) ?: false
        leadId = handle.get<String>(
            "cash_purchase_lead_id"
        ).orEmpty()
        entryPoint = handle.get<String>("entry_point")
            .orEmpty()

        // Sent from init, so it fires once per ViewModel instance, not each time the screen is
        // redrawn.
        tracker.trackPageDisplay(
            event = "mobility_lbc-cash_purchase_funnel-appointment_display",
            vehicleCategory = category,
            step = "appointment",
            entryPoint = entryPoint,
            coordinateIsValid = isCoordinatesValid,
        )
    }

    /**
     * Fetches the available slots.
     */
    fun fetchSlots() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. It
        // fills weeks only; days is left as it is.
        viewModelScope.launch {
            weeks.value = useCase.getAvailableDays()
        }
    }

    /**
     * Actions to launch when an item in the slot list is clicked
     *
     * @param slotId The position of the slot that has been clicked.
     */
    fun selectSlot(slotId: Int) {
        // Without this guard, indexing an empty list below would throw.
        if (days.value.isEmpty()) return
        timeSlots.update {
            // A negative slotId falls back to the first day. An index past the last day still
            // throws.
            if (slotId < 0) days.value[0].slots else days.value[slotId].slots
        }
    }

    /**
     * Updates the visibility state of the navigation buttons based on the days currently displayed.
     *
     * - If the first available day is displayed, the "Previous" button is hidden.
     * - If the last available day is displayed, the "Next" button is hidden.
     */
    fun updateNavigationButtons() {
        // first() and last() throw on an empty days list. indexOf uses equality, so a day missing
        // from weeks gives -1 and shows Previous. Example: 10 weeks entries with days showing 0..4
        // hides Previous and shows Next, since 4 != 9.
        val isPreviousButtonVisible = weeks.value.indexOf(days.value.first()) != 0
        // Writing under the same key as previousButtonVisible pushes the value into that StateFlow
        // and keeps it across process death.
        handle["saved_state:previous_button_visibility_state"] =
            isPreviousButtonVisible

        val isNextButtonVisible =
            weeks.value.indexOf(days.value.last()) != weeks.value.lastIndex
        // Must match the key passed to getStateFlow for nextButtonVisible, or the button state
        // never updates.
        handle["saved_state:next_button_visibility_state"] =
            isNextButtonVisible
    }

    /**
     * Updates the selection state of each day in the provided list.
     *
     * This method iterates over a list of days (`calendarWeekList`) and sets the selected state
     * of each day based on whether it matches the year, month and date of the selected day
     * at the given index. The time slots of the selected day are marked as selected
     * when they match the saved selected date and time.
     *
     * @param weekSelectedId The index of the selected day in the list.
     * @param calendarWeekList The list of days to be processed.
     */
    fun updateSelection(
        weekSelectedId: Int,
        calendarWeekList: List<CalendarDay>
    ) {
        // Changes isSelected in place on the list's items; weekSelectedId must be a valid index or
        // this throws.
        calendarWeekList.map { item ->
            val selectedDay = calendarWeekList[weekSelectedId]
            // Matches on year, month and date, so only the chosen day is marked.
            item.isSelected =
                selectedDay.year == item.year && selectedDay.month == item.month &&
                    selectedDay.date == item.date
            // Only the chosen day's slots are touched. A slot is selected when both the saved date
            // and the saved time match.
            selectedDay.slots.forEach { slot ->
                slot.isSelected =
                    selectedDate.value.date == selectedDay.date && selectedDate.value.time == slot.time
            }
            item
        }
    }

    /**
     * The button state of the Book button.
     */
    sealed class ContinueButtonState : Parcelable {

        /**
         * The Book button is enabled and ready for user interaction.
         *
         * #### Behavior
         * When the button is in the Enabled state, the user is able to:
         *  - Select a valid slot;
         *  - Proceed to book a slot for collection.
         */
        @Parcelize
        object Enabled : ContinueButtonState()

        /**
         * The Book button is disabled and cannot be clicked.
         *
         * #### Behavior
         * When the button is in the Disabled state:
         *  - The user cannot proceed with slot selection.
         *  - The user cannot book a slot for collection.
         */
        @Parcelize
        data class Disabled(
            val isSlotsTaken: Boolean?
        ) : ContinueButtonState()
    }

    /**
     * Represents the states of the partner lead process.
     */
    sealed class PartnerLeadState : Parcelable {

        /**
         * Represents the initial state where no partner lead has been initiated.
         */
        @Parcelize
        object None : PartnerLeadState()

        /**
         * Represents the state when the partner lead process is currently loading.
         */
        @Parcelize
        object Loading : PartnerLeadState()

        /**
         * Represents the state when the partner lead process has successfully completed.
         */
        @Parcelize
        object Success : PartnerLeadState()

        /**
         * Represents the state when the partner lead process has failed.
         */
        @Parcelize
        data class Failure(
            val isSlotTaken: Boolean
        ) : PartnerLeadState()
    }
}
