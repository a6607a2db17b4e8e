/*
 * Loads the current user and the similar-ads holder for the ad id in the saved state, once, when
 * the view model is created. It publishes the outcome two ways: as the coarse State LiveData and
 * as the RealEstateZensaTixUiState flow for Compose. The click handlers send tracking calls and
 * one-shot navigation events. They also arm a flag so the next resume resends the success-load
 * tag. The user field is only set during loading, so the click and resume handlers need loading to
 * have got past the user fetch.
 */
package fr.ixvator.features.immopartacquisition.ui.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase
import fr.ixvator.usecases.immopartsimilarad.GetZensaTixUseCase
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser
import fr.ixvator.usecases.immopartsimilarad.entities.NorroTra
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ImmoPartNorroTraViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: ImmoPartAcquisitionTracker,
    private val getImmoPartUserUseCase: GetImmoPartUserUseCase,
    getZensaTixUseCase: GetZensaTixUseCase
) : ViewModel() {
    private val _state: MutableLiveData<State> = MutableLiveData()
    private val _event: SingleLiveEvent<Event> = SingleLiveEvent()

    /**
     * Set by either click handler when the screen is left for another one; onViewResumed consumes
     * it to resend the success-load tag once, then clears it.
     */
    private var isSuccessLoadTagNeedToBeResend: Boolean = false
    /**
     * Assigned by the first loading step; reading it earlier throws, which is why the error path
     * checks isInitialized before using it.
     */
    private lateinit var user: ImmoPartUser

    val state: LiveData<State>
        get() = _state

    val event: LiveData<Event>
        get() = _event

    sealed class State {
        data object Loading : State()
        data object Success : State()
        sealed class Error : State() {
            data object Backend : Error()
            data object Generic : Error()
            data object Network : Error()
        }
    }

    // region Compose/Coroutine UiState
    private val _uiState: MutableStateFlow<RealEstateZensaTixUiState> = MutableStateFlow(RealEstateZensaTixUiState.Loading)
    val uiState: StateFlow<RealEstateZensaTixUiState> = _uiState
    // endregion

    init {
        _state.value = State.Loading
        // Runs once per view model instance, so a configuration change does not reload the list.
        viewModelScope.launch {
            try {
                user = getImmoPartUserUseCase()
                // Reached only after the user fetch succeeds; if that fetch throws, this call is
                // skipped and the catch tracks the failure with dummyUser.
                val zensaTix = getZensaTixUseCase(getAdId())

                // Compose/Coroutine state
                _uiState.value = RealEstateZensaTixUiState.Success(zensaTix)

                // Runs after Success is published, so an exception thrown here lands in the catch
                // and replaces Success with Error.Generic.
                tracker.trackNorroTraSuccessLoad(getAdId(), user)

                _state.value = State.Success
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not mapped to an error state or
                // tracked as a load failure.
                throw e
            } catch (e: Exception) {
                // Compose/Coroutine state
                _uiState.value = when (e) {
                    is GetZensaTixUseCase.ProtocolException.ImmoPartNorroTraColumnSizeException -> RealEstateZensaTixUiState.Error.NoZensaTixFound
                    else -> RealEstateZensaTixUiState.Error.Generic
                }

                // The user may not be loaded yet when the failure happened
                val trackedUser = if (this@ImmoPartNorroTraViewModel::user.isInitialized) user else dummyUser
                // Only the exception's simple class name is sent, not its message.
                tracker.trackNorroTraErrorLoad(getAdId(), trackedUser, e.javaClass.simpleName)

                val logger = Logger.instance
                // Checks the level first, so asLog is only built when error logging is enabled.
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, tag(), e.asLog())
                }
            }
        }
    }

    /**
     * Returns the id of the ad whose similar ads are displayed.
     */
    private fun getAdId(): String = requireNotNull(savedStateHandle.get<String>("arg:ad_id"))

    /**
     * Tags the click, then arms the resend flag before emitting the navigation event.
     */
    fun onAdClicked(norroTra: NorroTra) {
        tracker.trackNorroTraClick(getAdId(), user)
        isSuccessLoadTagNeedToBeResend = true
        _event.value = Event.NorroTraClicked(norroTra)
    }

    fun onNextButtonClicked() {
        tracker.trackNorroTraConsult(getAdId(), user)
        isSuccessLoadTagNeedToBeResend = true
        _event.value = Event.GoToForm
    }

    /**
     * Sends the tag only after a click handler navigated away; clearing the flag keeps later
     * resumes silent.
     */
    fun onViewResumed() {
        if (isSuccessLoadTagNeedToBeResend) {
            tracker.trackNorroTraSuccessLoad(getAdId(), user)
            isSuccessLoadTagNeedToBeResend = false
        }
    }

    sealed class Event {
        class NorroTraClicked(val norroTra: NorroTra) : Event()
        data object GoToForm : Event()
    }

    companion object {
        val dummyUser = ImmoPartUser(
            "not initialized",
            "not initialized",
            "not initialized"
        )
    }
}
