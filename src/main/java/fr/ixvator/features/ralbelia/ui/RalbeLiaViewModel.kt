/*
 * Drives a call-to-action card through three channels: a persisted card state kept in the
 * SavedStateHandle, a transient action state for in-progress work, and one-shot events for
 * navigation and results. loadCtaState fills the card state from the host's ads. The refresh and
 * click handlers act only when that state is Loaded.WithCta with a non-null listId, and otherwise
 * return silently. Enabling bookable goes from in progress back to None, and on success it also
 * moves the card to NeverConfirmed.
 */
package fr.ixvator.features.ralbelia.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoEvent
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.features.ralbelia.mappers.toCtaState
import fr.ixvator.features.ralbelia.usecases.GetRalbeLiaAdUseCase
import fr.ixvator.features.ralbelia.usecases.GetAllHostRalbeLiaAdsUseCase
import fr.ixvator.holidayscore.timeprovider.TimeProvider
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RalbeLiaViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val timeProvider: TimeProvider,
    private val getAllHostRalbeLiaAdsUseCase: GetAllHostRalbeLiaAdsUseCase,
    private val getRalbeLiaAdUseCase: GetRalbeLiaAdUseCase,
    private val modifyMeldeVikBookableStatusUseCase: ModifyMeldeVikBookableStatusUseCase
) : ViewModel() {

    /**
     * The flow reads this key in the SavedStateHandle, so every update below writes to the handle.
     * That lets the value survive process recreation.
     */
    val ctaState: StateFlow<BralaNoState> = savedStateHandle.getStateFlow(
        key = SAVED_STATE_CTA_STATE,
        initialValue = BralaNoState.Loading
    )

    private val _ctaActionState = MutableStateFlow<BralaNoActionState>(BralaNoActionState.None)
    val ctaActionState: StateFlow<BralaNoActionState> = _ctaActionState

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped. With a
     * collector present, emit suspends until the collector receives it.
     */
    private val _ctaEvent = MutableSharedFlow<BralaNoEvent>()
    val ctaEvent: SharedFlow<BralaNoEvent> = _ctaEvent

    fun loadCtaState() {
        // If holidays booking is disabled, cta don't need to be displayed.
        if (!brandConfigurationDefaults.isHolidaysBookingEnabled) {
            // This is set synchronously, with no coroutine, so the card is hidden at once and no
            // ads are fetched.
            savedStateHandle[SAVED_STATE_CTA_STATE] = BralaNoState.Loaded.WithoutCta
            return
        }
        viewModelScope.launch {
            // Every call resets the state to Loading, even one that was Loaded or Dismissed.
            savedStateHandle[SAVED_STATE_CTA_STATE] = BralaNoState.Loading
            getAllHostRalbeLiaAdsUseCase().onFailure {
                // A failure hides the card instead of showing an error.
                savedStateHandle[SAVED_STATE_CTA_STATE] = BralaNoState.Loaded.WithoutCta
            }.onSuccess { ralbeLiaAds ->
                savedStateHandle[SAVED_STATE_CTA_STATE] = ralbeLiaAds.toCtaState(timeProvider.currentLocalDate)
            }
        }
    }

    /**
     * Refresh Cta state from a single ad in order to know its final state.
     */
    fun refreshCtaState() {
        // In Loading, WithoutCta or Dismissed there is no ad to refresh, so nothing happens.
        val withCta = ctaState.value as? BralaNoState.Loaded.WithCta ?: return
        val listId = withCta.listId ?: return
        viewModelScope.launch {
            // On failure the current state is left as it is.
            getRalbeLiaAdUseCase(listId).onSuccess { ralbeLiaAd ->
                savedStateHandle[SAVED_STATE_CTA_STATE] = ralbeLiaAd.toCtaState(timeProvider.currentLocalDate)
            }
        }
    }

    fun onDismissButtonClick() {
        // Dismissed stays in saved state until loadCtaState overwrites it.
        savedStateHandle[SAVED_STATE_CTA_STATE] = BralaNoState.Dismissed
    }

    fun onConfirmAvailabilitiesCtaClick() {
        val ctaState = ctaState.value as? BralaNoState.Loaded.WithCta ?: return
        val listId = ctaState.listId ?: return
        viewModelScope.launch {
            _ctaEvent.emit(BralaNoEvent.MeldeVikRedirection(listId))
        }
    }

    fun onEnableBookableCtaClick() {
        val ctaState = ctaState.value as? BralaNoState.Loaded.WithCta ?: return
        val listId = ctaState.listId ?: return
        viewModelScope.launch {
            // The in-progress state is emitted before the call, so the UI can show progress while
            // it runs.
            _ctaActionState.emit(BralaNoActionState.EnableAdBookableInProgress(listId))
            // A failure only clears the progress state and reports the error. The card state is
            // not changed.
            modifyMeldeVikBookableStatusUseCase.enableBookable(listId).onFailure {
                _ctaActionState.emit(BralaNoActionState.None)
                _ctaEvent.emit(BralaNoEvent.EnableAdBookableFailure)
            }.onSuccess {
                // Display next state
                savedStateHandle[SAVED_STATE_CTA_STATE] = BralaNoState.Loaded.WithCta.NeverConfirmed(listId)
                _ctaActionState.emit(BralaNoActionState.None)
                _ctaEvent.emit(BralaNoEvent.EnableAdBookableSuccess(listId))
            }
        }
    }

    companion object {
        /**
         * This is internal so tests can read or preset the handle under the same key.
         */
        @VisibleForTesting
        internal const val SAVED_STATE_CTA_STATE = "savedState::ctaState"
    }
}
