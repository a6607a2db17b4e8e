/*
 * Holds the state and event outlets of the ISBN scan screen and reaches book lookups through the
 * injected use case. Building an instance starts a coroutine at once, so the work begins before
 * anything observes the state or events.
 */
package app.deposit.isbn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation9.FetchBookInformationUseCase
import app.flow3.createEventChannel
import app.flow3.createMutableState
import app.config5.SuspendCaseLambda
import app.livedata.SingleEventLiveData
import app.room.tracker.CoroutineLauncher

class IsbnScanViewModel(
    val fetchBookInformationUseCase: FetchBookInformationUseCase,
) : ViewModel() {
    val bookEvents =
        SingleEventLiveData<Any>()

    val events = createEventChannel(1, 5, null)

    val _state = createMutableState(NoneEventCreator)
    var retryCount = 0

    /**
     * Runs on construction; the launched job belongs to viewModelScope, so it is cancelled when
     * the view model is cleared.
     */
    init {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            SuspendCaseLambda(17, null, this),
            3
        )
    }
}
