/*
 * Backs a settings screen for one listing: it logs a display event when created, and each of the
 * two button handlers emits an OpenUrl navigation event and then logs its own click event. The URL
 * is built by inserting the list id into a configured format string. List id, user id and the
 * calendar-import flag are read fresh from the SavedStateHandle and GetUserUseCase for every
 * tracking call. Navigation goes out through a SharedFlow with no replay, so only a collector
 * active at emission time receives the event.
 */
package fr.ixvator.features.gardalio.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.gardalio.ui.compose.NavArgument
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSettingsTracker
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSettingsTracker.Event.ClickCalendarAvailabilities
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSettingsTracker.Event.ClickCalendarSync
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSettingsTracker.Event.DisplayMeldeVikSettings
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class MeldeVikSettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configuration: Configuration,
    private val getUserUseCase: GetUserUseCase,
    private val meldeVikSettingsTracker: MeldeVikSettingsTracker,
) : ViewModel() {

    private val listId: String
        get() = savedStateHandle.requireString(NavArgument.ListId.argument)

    /**
     * A missing flag counts as false, so tracking reports the calendar as not imported.
     */
    fun isCalendarImported(): Boolean =
        savedStateHandle.get<Boolean>(NavArgument.IsCalendarImported.argument) ?: false

    /**
     * Runs once per ViewModel instance, so the display event is logged only when the ViewModel is
     * created.
     */
    init {
        meldeVikSettingsTracker.track(
            DisplayMeldeVikSettings(
                listId = listId,
                userId = getUserUseCase().id,
                isCalendarImported = isCalendarImported(),
            )
        )
    }

    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    internal val navigationEvent: SharedFlow<NavigationEvent>
        get() = _navigationEvent

    internal fun onGoToSyncButtonClick() {
        openCalendarParamsWebview()
        meldeVikSettingsTracker.track(
            ClickCalendarSync(
                listId = listId,
                userId = getUserUseCase().id,
                isCalendarImported = isCalendarImported(),
            )
        )
    }

    internal fun onGoToAvailabilitiesButtonClick() {
        openCalendarParamsWebview()
        meldeVikSettingsTracker.track(
            ClickCalendarAvailabilities(
                listId = listId,
                userId = getUserUseCase().id,
                isCalendarImported = isCalendarImported(),
            )
        )
    }

    /**
     * For example, a format of "calendar/%s/params" with list id "42" gives "calendar/42/params".
     */
    fun openCalendarParamsWebview() {
        val formattedUrl = String.format(
            configuration.gardaLioParamsUrl,
            savedStateHandle.requireString(NavArgument.ListId.argument),
        )
        // A coroutine is needed because emit is a suspending call, and viewModelScope ties it to
        // the ViewModel's lifetime.
        viewModelScope.launch {
            _navigationEvent.emit(NavigationEvent.OpenUrl(formattedUrl))
        }
    }

    sealed class NavigationEvent {
        data class OpenUrl(val url: String) : NavigationEvent()
    }
}
