/*
 * Decides whether to show the availability-confirmation reminder for the calendar held by the view
 * model. When no reminder is due it emits LoadingEvent and stops. When one is due it emits
 * AdSettings, marks the reminder dismissed in savedStateHandle, and launches a calendar sync.
 * Because the dismissed flag is stored in saved state, later runs take the LoadingEvent path.
 */
package app.welletra

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import kotlinx.coroutines.launch

class AvailabilityReminderChecker(val viewModel: MeldeVikViewModel) {
    suspend fun run() {
        val eventChannel = viewModel.eventChannel
        val savedStateHandle = viewModel.savedStateHandle
        // A missing key counts as not dismissed, so a fresh state can still show the reminder.
        val bool = savedStateHandle.get<Boolean>("state:isAvailabilitiesConfirmationReminderDismissed")
        var shouldShowReminder = false
        if (bool == null || !bool) {
            val value = viewModel.meldeVikStateFlow.value
            val success = if (value is MeldeVikState.Success) value else null
            if (success != null) {
                val calendar = success.calendar
                // A missing calendar never gets the reminder, and neither does a read-only one.
                if (calendar != null && !calendar.isReadOnly) {
                    val confirmationStatus = calendar.confirmationStatus
                    // Only the NeverConfirmed and FormerlyConfirmed statuses turn the reminder on.
                    if (confirmationStatus !is CalendarAvailabilitiesConfirmationStatus.NotApplicable && confirmationStatus !is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable && (confirmationStatus is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed || confirmationStatus is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed)) {
                        shouldShowReminder = true
                    }
                }
            }
        }
        if (!shouldShowReminder) {
            eventChannel.emit(LoadingEvent)
            return
        }
        eventChannel.emit(AdSettings)
        // The flag is written only after AdSettings has been emitted.
        savedStateHandle["state:isAvailabilitiesConfirmationReminderDismissed"] = true
        // The sync is launched rather than awaited, so run returns without waiting for it. Effect
        // kind 2 leads to syncCalendar.
        viewModel.viewModelScope.launch { CalendarEffectEmitter(viewModel, 2).run() }
    }
}
