/*
 * Holds the screen state for a messaging placeholder: which messaging view to show and whether a
 * phone-number prompt is pending. refreshAccess maps the access use case's result onto
 * messagingState, while shouldCollectPhoneNumber sets phoneNumberEvent from a coroutine. The UI
 * resets phoneNumberEvent through onPhoneNumberEventConsumed once it has handled it. Both fields
 * live in one MutableStateFlow that is exposed read-only, and each change copies the current state
 * so the other field is kept.
 */
package fr.ixvator.features.messagingplaceholder.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.usecases.messagingaccessusecase.MessagingAccessUseCase
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launchSilently

@HiltViewModel
class MessagingPlaceholderViewModel @Inject constructor(
    private val messagingAccessUseCase: MessagingAccessUseCase,
    private val phoneNumberCollectUseCase: PhoneNumberCollectUseCase
) : ViewModel() {
    /**
     * Starts on Inbox with no pending prompt, so the inbox shows until refreshAccess reports
     * otherwise.
     */
    private val _messagingPlaceholderState = MutableStateFlow(
        MessagingPlaceholderState(
            messagingState = MessagingState.Inbox,
            phoneNumberEvent = PhoneNumberEvent.None
        )
    )
    val messagingPlaceholderState: StateFlow<MessagingPlaceholderState> = _messagingPlaceholderState.asStateFlow()

    /**
     * Clears the one-shot prompt after the UI has acted on it. StateFlow drops values equal to the
     * current one, so without this reset a second ShouldCollect would not be emitted again.
     */
    fun onPhoneNumberEventConsumed() {
        _messagingPlaceholderState.update {
            it.copy(
                phoneNumberEvent = PhoneNumberEvent.None
            )
        }
    }

    /**
     * Calls the use case synchronously on the caller's thread and maps its answer to a
     * messagingState; for example, ClosedForPro becomes NoMessagingForPro.
     */
    fun refreshAccess() {
        when (messagingAccessUseCase()) {
            MessagingAccessUseCase.AccessCase.ClosedForPro -> {
                _messagingPlaceholderState.update {
                    it.copy(messagingState = MessagingState.NoMessagingForPro)
                }
            }

            MessagingAccessUseCase.AccessCase.Open -> {
                _messagingPlaceholderState.update {
                    it.copy(messagingState = MessagingState.Inbox)
                }
            }

            MessagingAccessUseCase.AccessCase.Unauthorized -> {
                _messagingPlaceholderState.update {
                    it.copy(messagingState = MessagingState.Unauthorized)
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the check is cancelled when the ViewModel is cleared; a false
     * result also resets the event to None.
     */
    fun shouldCollectPhoneNumber() {
        viewModelScope.launchSilently {
            val shouldCollect = phoneNumberCollectUseCase.shouldCollectPhoneNumber()
            if (shouldCollect) {
                _messagingPlaceholderState.update { it.copy(phoneNumberEvent = PhoneNumberEvent.ShouldCollect) }
            } else {
                _messagingPlaceholderState.update { it.copy(phoneNumberEvent = PhoneNumberEvent.None) }
            }
        }
    }

    data class MessagingPlaceholderState(
        val messagingState: MessagingState,
        val phoneNumberEvent: PhoneNumberEvent
    )

    sealed class MessagingState {
        object Inbox : MessagingState()
        object Unauthorized : MessagingState()
        object NoMessagingForPro : MessagingState()
    }

    sealed class PhoneNumberEvent {
        object None : PhoneNumberEvent()
        object ShouldCollect : PhoneNumberEvent()
    }
}
