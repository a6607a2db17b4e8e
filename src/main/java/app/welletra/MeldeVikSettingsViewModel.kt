/*
 * Builds the calendar-settings page address for the current list and emits it as an OpenUrl event
 * for observers to open.
 */
package app.welletra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.gardalio.ui.MeldeVikNavArgument
import savedstate.getRequired

class MeldeVikSettingsViewModel(
    val savedStateHandle: SavedStateHandle,
    val configuration: ConfigProvider
) : ViewModel() {
    val mutableEvents = MutableSharedFlow<OpenUrl>()
    val events = mutableEvents.asSharedFlow()

    fun openCalendarSettings() {
        // The list id is read from the navigation arguments in SavedStateHandle.
        val listId = savedStateHandle.getRequired<String>(MeldeVikNavArgument.ListId.key)
        // The list id fills the single %s slot in the address.
        val string = "https://www.classifieds.example/vacances/hote/parametres/calendrier/%s".format(listId)
        // emit suspends, so it is launched in viewModelScope; without a collector the event is
        // lost.
        viewModelScope.launch {
            mutableEvents.emit(OpenUrl(string))
        }
    }
}
