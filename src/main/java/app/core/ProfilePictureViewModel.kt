/*
 * Holds profile-picture events in a state flow seeded with EmptyEvent, and at creation runs
 * ProfilePictureCollector, which reads the awareness flag and may emit a suggestive event into it.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.GenericDelegate
import app.livedata.SingleEventLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfilePictureViewModel(
    val dataSource: GenericDelegate,
) : ViewModel() {

    val _events: MutableStateFlow<OneTimeEvent> = MutableStateFlow(EmptyEvent)

    val events: StateFlow<OneTimeEvent> = _events.asStateFlow()

    val singleEvents = SingleEventLiveData<Unit>()

    init {
        // viewModelScope cancels this collection when the view model is cleared.
        viewModelScope.launch {
            ProfilePictureCollector(
                viewModel = this@ProfilePictureViewModel,
            ).collect()
        }
    }

}
