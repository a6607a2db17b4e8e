/*
 * Decides whether a notification opt-in prompt should be visible and stores that decision in a
 * SavedStateHandle, which the UI observes through optinVisibilityState. onDisplayed reads
 * notification and capping state, increments the capping count, then writes visibility. deny and
 * redirectToSettings log a tracking event, then record the opt-in as handled with denied = true.
 * The nested Factory gets its dependencies by injection and passes the handle supplied by the
 * registry owner.
 */
package fr.ixvator.notification.optin.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.notification.optin.tracking.SolbeNiaTracker
import fr.ixvator.usecases.solbenia.AreNotificationsEnabledUseCase
import fr.ixvator.usecases.solbenia.IncrementOptinCappingUseCase
import fr.ixvator.usecases.solbenia.IsCappingReachedUseCase
import fr.ixvator.usecases.solbenia.IsOptinHandledUseCase
import fr.ixvator.usecases.solbenia.UserHandleOptinUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class SolbeNiaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userHandleOptinUseCase: UserHandleOptinUseCase,
    private val isOptinHandledUseCase: IsOptinHandledUseCase,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val incrementOptinCappingUseCase: IncrementOptinCappingUseCase,
    private val isCappingReachedUseCase: IsCappingReachedUseCase,
    private val optinTracker: SolbeNiaTracker
) : ViewModel() {

    companion object {
        /**
         * 🇫🇷 Identifiant à utiliser comme Qualifier de SavedStateRegistryOwner via @param:Named()
         *
         * 🇺🇸 Identifier to be used when providing a SavedStateRegistryOwner via @param:Named()
         */
        const val NOTIFICATION_OPTIN_OWNER = "NOTIFICATION_OPTIN_OWNER"

        /**
         * Single key used both to write visibility and to expose it as LiveData.
         */
        private const val SAVED_STATE_KEY_OPTIN_VISIBILITY = "saved_state:optin_visibility"
    }

    /**
     * Until onDisplayed writes the key, this LiveData holds no value, so observers receive
     * nothing.
     */
    val optinVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_KEY_OPTIN_VISIBILITY)

    fun onDisplayed() {
        viewModelScope.launch {
            // With notifications already enabled, the prompt is hidden and the capping count is
            // not incremented.
            if (areNotificationsEnabledUseCase()) {
                savedStateHandle[SAVED_STATE_KEY_OPTIN_VISIBILITY] = false
            } else {
                incrementOptinCappingUseCase()

                // Capping is checked after the increment. If capping is reached, the prompt shows
                // even when the opt-in was handled. If capping is not reached and the opt-in is
                // unhandled, it shows. If capping is not reached and the opt-in is handled, it
                // stays hidden.
                val newValue = isCappingReachedUseCase() || !isOptinHandledUseCase()
                savedStateHandle[SAVED_STATE_KEY_OPTIN_VISIBILITY] = newValue

                if (newValue) optinTracker.onOptinDisplayed()

                // Both use cases are queried again after the visibility write. When both are true,
                // handling is recorded with denied = false.
                if (isCappingReachedUseCase() && isOptinHandledUseCase()) {
                    userHandleOptinUseCase(denied = false)
                }
            }
        }
    }

    fun deny() {
        viewModelScope.launch {
            optinTracker.onOptinDeny()
            userHandleOptinUseCase(denied = true)
        }
    }

    fun redirectToSettings() {
        viewModelScope.launch {
            optinTracker.onRedirectToSettings()
            userHandleOptinUseCase(denied = true)
        }
    }

    /**
     * The null default-args bundle means handles start empty unless state was saved earlier.
     */
    class Factory @Inject constructor(
        @Named(NOTIFICATION_OPTIN_OWNER) owner: SavedStateRegistryOwner,
        private val userHandleOptinUseCase: UserHandleOptinUseCase,
        private val isOptinHandledUseCase: IsOptinHandledUseCase,
        private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
        private val incrementOptinCappingUseCase: IncrementOptinCappingUseCase,
        private val isCappingReachedUseCase: IsCappingReachedUseCase,
        private val optinTracker: SolbeNiaTracker,
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Always builds SolbeNiaViewModel whatever modelClass is asked, so the cast holds only
            // for this class.
            @Suppress("UNCHECKED_CAST")
            return SolbeNiaViewModel(
                handle,
                userHandleOptinUseCase,
                isOptinHandledUseCase,
                areNotificationsEnabledUseCase,
                incrementOptinCappingUseCase,
                isCappingReachedUseCase,
                optinTracker
            ) as T
        }
    }
}
