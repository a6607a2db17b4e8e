/*
 * Decides whether the notification opt-in screen is shown and records the user's answer to it.
 * onDisplayed hides the opt-in when notifications are already enabled. Otherwise it increments the
 * capping counter, computes visibility, stores it in the SavedStateHandle and tracks the display.
 * optinVisibilityState reads the same saved-state key, so observers see each value onDisplayed
 * writes. deny and redirectToSettings each track their action, then call userHandleOptinUseCase
 * with true.
 */
package fr.ixvator.features.solbenia.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.domains.solbenia.IncrementOptinCappingUseCase
import com.fenlelia.domains.solbenia.IsCappingReachedUseCase
import com.fenlelia.domains.solbenia.IsOptinHandledUseCase
import com.fenlelia.domains.solbenia.UserHandleOptinUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.usecases.solbenia.AreNotificationsEnabledUseCase
import fr.ixvator.features.solbenia.tracking.SolbeNiaTracker
import fr.ixvator.libraries.notificationoptincore.SolbeNiaCaller

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class SolbeNiaViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userHandleOptinUseCase: UserHandleOptinUseCase,
    private val isOptinHandledUseCase: IsOptinHandledUseCase,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val incrementOptinCappingUseCase: IncrementOptinCappingUseCase,
    private val isCappingReachedUseCase: IsCappingReachedUseCase,
    private val optinTracker: SolbeNiaTracker
) : ViewModel() {

    companion object {
        const val NOTIFICATION_OPTIN_OWNER = "NOTIFICATION_OPTIN_OWNER"
        const val SAVED_STATE_VISIBILITY = "saved_state:optin_visibility"
    }

    /**
     * Throws IllegalArgumentException when no "EXTRA_CALLER" entry is saved, so every tracking
     * call depends on it; it is read again on each access.
     */
    val caller: SolbeNiaCaller
        get() = requireNotNull(savedStateHandle.get<SolbeNiaCaller>("EXTRA_CALLER"))

    /**
     * No initial value is given, so observers receive nothing until onDisplayed first writes the
     * key.
     */
    val optinVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_VISIBILITY)

    fun onDisplayed() {
        viewModelScope.launch {
            if (areNotificationsEnabledUseCase()) {
                savedStateHandle[SAVED_STATE_VISIBILITY] = false
                return@launch
            }

            // The increment comes before the capping check, so this display already counts toward
            // the cap it is tested against.
            incrementOptinCappingUseCase()

            // Shown once the capping is reached, or while the optin has not been handled yet
            val isOptinVisible = isCappingReachedUseCase() || !isOptinHandledUseCase()
            savedStateHandle[SAVED_STATE_VISIBILITY] = isOptinVisible

            if (isOptinVisible) {
                optinTracker.onOptinDisplayed(caller)
            }

            // This runs after visibility is stored, so calling userHandleOptinUseCase(false) here
            // cannot change the value just written.
            if (isCappingReachedUseCase()) {
                if (isOptinHandledUseCase()) {
                    userHandleOptinUseCase(false)
                }
            }
        }
    }

    fun deny() {
        viewModelScope.launch {
            optinTracker.onOptinDeny(caller)
            // Tracking runs first in the same coroutine, then the answer is stored.
            userHandleOptinUseCase(true)
        }
    }

    fun redirectToSettings() {
        viewModelScope.launch {
            optinTracker.onRedirectToSettings(caller)
            userHandleOptinUseCase(true)
        }
    }
}
