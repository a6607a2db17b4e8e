/*
 * Keeps the confirmation screen's state in SavedStateHandle under "savedStateHandle:state" and
 * exposes it as uiState, so each write reaches collectors and survives recreation. On first
 * collection, a state that is still DEFAULT is filled with the notification data from
 * "intent:authent_notification_data". Any exception during that step yields DEFAULT with the
 * Unprocessable event. submitAction marks the state as loading, runs AttemptActionHandler in
 * viewModelScope and stores the resulting event or error.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import actions.DescriptionResponseSerializer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthentNotificationData
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Companion.DEFAULT
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error.Unprocessable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import resources.ResourceProvider
import app.authent.notifications.NotificationEventTracker

internal class TwoFactorAuthAttemptConfirmationViewModel(
    private val attemptActionHandler: AttemptActionHandler,
    private val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val eventChannel: NotificationEventTracker,
) : ViewModel() {

    // region Properties
    private var track = savedStateHandle["tracked"] ?: false
        set(value) {
            savedStateHandle["tracked"] = value
            field = value
        }

    init {
        // Sets the saved "tracked" flag to true on every construction, whatever value was
        // restored.
        track = true
    }
    // endregion

    // region State
    val uiState =
        savedStateHandle
            .getStateFlow("savedStateHandle:state", DEFAULT)
            .onStart {
                val state =
                    savedStateHandle["savedStateHandle:state"] ?: DEFAULT

                when (state) {
                    // Only an unchanged DEFAULT state is initialised; a restored state already
                    // carries its data and is written back as it is.
                    DEFAULT -> {
                        val notificationData = requireNotNull(
                            savedStateHandle.get<AuthentNotificationData>("intent:authent_notification_data")
                        )
                        val creationDate = resourceProvider.formatDate(notificationData.creationDateTimestamp)
                        // Missing data, EMPTY data or a null formatted date all throw here or just
                        // above, and the catch below turns that into Unprocessable.
                        require(notificationData != AuthentNotificationData.EMPTY && creationDate != null)
                        updateState(
                            state.copy(
                                notificationData = notificationData.copy(creationDateTimestamp = creationDate)
                            )
                        )
                    }
                    else -> updateState(state)
                }
            }
            .catch {
                // This emitted state is not written to SavedStateHandle, so the saved state stays
                // as it was.
                emit(DEFAULT.copy(event = Unprocessable))
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(3_000),
                initialValue = DEFAULT
            )
    // endregion

    fun submitAction(action: DescriptionResponseSerializer) {
        // Set before launching so loading shows at once; both result branches below clear it.
        updateState(uiState.value.copy(isLoading = true))

        viewModelScope.launch {
            attemptActionHandler.handleAction(action)
                .run {
                    when (this) {
                        is Success -> updateState(uiState.value.copy(event = this.value, isLoading = false))
                        is Failure -> updateState(uiState.value.copy(event = this.error, isLoading = false))
                    }
                }
        }
    }

    // region Private methods
    internal fun updateState(state: TwoFactorAuthAttemptConfirmationState) {
        // Writing this key makes getStateFlow emit, which is how every change reaches uiState.
        savedStateHandle["savedStateHandle:state"] = state
    }
    // endregion
}
