/*
 * Reads the "is_os_depreciation" flag from saved state and exposes it as a single UiState through
 * LiveData; eventChannel carries one-off events.
 */
package app.inappupdate.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import com.google.maps.android.compose.C

internal class ImpossibleUpdateViewModel(
    savedStateHandle: SavedStateHandle,
    private val configuration: ConfigProvider,
    private val mapOptions: C,
) : ViewModel() {

    /**
     * If the key is missing, the flag defaults to false.
     */
    private val isOsDepreciated = savedStateHandle.get<Boolean>("is_os_depreciation") ?: false

    /**
     * The liveData builder emits this one state when the data is observed.
     */
    val stateFlow: LiveData<UiState> = liveData {
        emit(UiState(isOsDepreciated = isOsDepreciated))
    }
    val eventChannel = SingleLiveEvent<Event>()
}
