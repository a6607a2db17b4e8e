/*
 * Holds the current view command as live data, set to Empty first and then updated by
 * loadInitialCommand launched in the view model scope, so observers start from Empty.
 */
package adoptions.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service2.ServiceDelegate
import kotlinx.coroutines.launch

class DepositStateViewModel(
    private val savedState: SavedStateHandle,
    private val draftRepository: ServiceDelegate,
) : ViewModel() {

    val currentStep = MutableLiveData<ViewCommand>()

    init {
        currentStep.value = ViewCommand.Empty
        viewModelScope.launch {
            loadInitialCommand()
        }
    }
}
