/*
 * Drives an email-change form whose page state lives in the SavedStateHandle under one key, so it
 * survives process recreation and is read back as LiveData. Input changes go through updateStates,
 * which recomputes the error flag and button state. Submitting calls the use case inside
 * viewModelScope, moving the button through Loading. Success emits a one-shot Close event, while
 * failures are mapped by onUpdateEmailError to either an inline error or a one-shot error event.
 */
package fr.ixvator.libraries.quadera.form.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.matchesEmailRegExp
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.job.Candidate
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class QuadeRaEmailModificationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val useCase: QuadeRaUseCase,
    private val tracker: QuadeRaEditionTracker
) : ViewModel() {

    /**
     * The candidate read from saved state supplies both the initial form values and the contact
     * information sent on submit.
     */
    val profile: Candidate = handle.requireParcelable("candidate_key")

    /**
     * Every access reads the handle's LiveData for the key, so each write to that key through the
     * handle shows up here.
     */
    val pageState: LiveData<EmailPageState>
        get() = handle.getLiveData(SAVED_EMAIL_PAGE_STATE)

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event>
        get() = _event

    init {
        tracker.trackEditCoordinatesEntry()
        val inputState = EmailPageState.InputState(profile.email, profile.email)
        val buttonState = EmailPageState.ButtonState.Disabled
        // The state is seeded only when absent, so a restored state is not overwritten. Both
        // fields start as the current email, but the button still starts Disabled.
        if (!handle.contains(SAVED_EMAIL_PAGE_STATE)) {
            handle.set(SAVED_EMAIL_PAGE_STATE, EmailPageState(inputState, false, buttonState))
        }
    }

    fun onEmailInputChanged(input: EmailPageState.InputState) {
        val currentInput = pageState.value?.inputState
        // Returns early when the new input equals the stored one, so no redundant state write
        // happens.
        if (input == currentInput) return
        updateStates(input)
    }

    fun updateStates(input: EmailPageState.InputState? = pageState.value?.inputState) {
        val buttonState = if (areInputsValid(input)) {
            EmailPageState.ButtonState.Enabled
        } else {
            EmailPageState.ButtonState.Disabled
        }

        val showError = input?.email.matchesEmailRegExp().not()

        val newState = EmailPageState(
            inputState = EmailPageState.InputState(input?.email, input?.emailVerification),
            showError = showError,
            buttonState = buttonState
        )
        handle.set(SAVED_EMAIL_PAGE_STATE, newState)
    }

    /**
     * The checks run in order: null, blank, mismatch with verification, then format. The first one
     * that fails returns false.
     */
    fun areInputsValid(input: EmailPageState.InputState?): Boolean {
        if (input == null) return false
        val email = input.email
        if (email.isNullOrBlank()) return false
        if (input.email != input.emailVerification) return false
        if (input.email.matchesEmailRegExp().not()) return false
        return true
    }

    fun onSubmitButtonClicked() {
        updateEmail()
    }

    fun updateEmail() {
        viewModelScope.launch {
            // Loading is written before the network call so the UI can block repeated submits
            // while it runs.
            handle[SAVED_EMAIL_PAGE_STATE] = pageState.value?.copy(
                buttonState = EmailPageState.ButtonState.Loading
            )

            try {
                // A missing email throws here and ends in the generic catch below.
                val email = requireNotNull(pageState.value?.inputState?.email)
                useCase.updateContactInformation(
                    email = email,
                    contactInformation = profile.contactInformation,
                    origin = ProfileCreationOrUpdateOrigin.Profile
                )

                tracker.trackEditCoordinatesConfirmation()

                handle[SAVED_EMAIL_PAGE_STATE] = pageState.value?.copy(
                    buttonState = EmailPageState.ButtonState.Enabled
                )
                _event.value = Event.Close(email)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (exception: Exception) {
                // The button is re-enabled before the error handler runs, so on DataNotAccepted
                // its Disabled state is kept while showError is true.
                handle[SAVED_EMAIL_PAGE_STATE] = pageState.value?.copy(
                    buttonState = EmailPageState.ButtonState.Enabled
                )
                onUpdateEmailError(exception)
            }
        }
    }

    fun onUpdateEmailError(throwable: Throwable) {
        // Errors are matched by equality against the use case's error values, and anything
        // unmatched falls back to the default error event.
        if (throwable == QuadeRaUseCase.DataNotAccepted) {
            handle[SAVED_EMAIL_PAGE_STATE] = pageState.value?.copy(
                showError = true,
                buttonState = EmailPageState.ButtonState.Disabled
            )
        } else if (throwable == QuadeRaUseCase.NetworkError) {
            _event.value = Event.ShowNetworkError
        } else {
            _event.value = Event.ShowDefaultError
        }
    }

    /**
     * These events are delivered once through SingleLiveEvent rather than being kept in the saved
     * page state.
     */
    sealed class Event {
        data object ShowDefaultError : Event()
        data object ShowNetworkError : Event()
        data class Close(val updatedEmail: String) : Event()
    }

    companion object {
        const val SAVED_EMAIL_PAGE_STATE = "quadera:email:saved_state"
    }
}
