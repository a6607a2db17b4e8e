/*
 * Waits a fixed six seconds after launchTimer is called, then emits one EndCreation navigation
 * event that observers read through the read-only navigationEvent LiveData.
 */
package fr.ixvator.features.dralatra.ui.create.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.dispatchers.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class OldValtaVoCreateProfileSuccessViewModel @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    fun launchTimer() {
        // The delay runs on the injected IO dispatcher, so the event must be posted rather than
        // set; viewModelScope cancels the job if the ViewModel is cleared first. Each call starts
        // a separate timer.
        viewModelScope.launch(ioDispatcher) {
            delay(TIME_BEFORE_DISMISS_IN_MS)
            _navigationEvent.postValue(NavigationEvent.EndCreation)
        }
    }

    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    sealed class NavigationEvent {
        object EndCreation : NavigationEvent()
    }

    companion object {
        @VisibleForTesting
        internal val TIME_BEFORE_DISMISS_IN_MS: Long = 6000L
    }
}
