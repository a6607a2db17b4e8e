/*
 * Builds a screen's component list: the caller tab is read from saved arguments, and on creation a
 * coroutine fetches components from the repository and posts them to LiveData.
 */
package app.flow.mapping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.livedata.SingleEventLiveData
import app.payment2.RemoteRepository
import navigation.NavigationTab
import kotlinx.coroutines.launch

class CallerSettingsViewModel(
    handle: SavedStateHandle,
    configuration: ConfigProvider,
    remoteRepository: RemoteRepository,
    ) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException if the "arg:caller" entry is absent.
     */
    private val caller: NavigationTab = requireNotNull(handle.get<NavigationTab>("arg:caller"))

    private val configuration = configuration

    private val navigator = remoteRepository

    private val analytics = SingleEventLiveData()


    private val liveData = MutableLiveData<List<BaseComponent>?>()


    init {
        viewModelScope.launch {
            // This runs on viewModelScope's main dispatcher, so liveData stays null until this
            // call returns.
            liveData.value = navigator.loadComponents(this@CallerSettingsViewModel.configuration)
        }
    }

}
