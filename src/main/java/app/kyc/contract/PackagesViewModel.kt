/*
 * Exposes packages-screen state, starting at INITIAL and switched to ChannelsLoaded once the
 * channels arrive.
 */
package app.kyc.contract

import app.config4.ServiceHelper
import app.tracking.TrackerService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class PackagesViewModel
    constructor(
    private val repository: ServiceHelper,
    private val trackerService: TrackerService,
) : ViewModel() {
    val state = MutableStateFlow<KycBase>(PackagesState.INITIAL)

    init {
        // Launched in viewModelScope, so clearing the view model cancels the fetch.
        viewModelScope.launch {
            state.value = ChannelsLoaded(repository.getChannels())
        }
    }
}
