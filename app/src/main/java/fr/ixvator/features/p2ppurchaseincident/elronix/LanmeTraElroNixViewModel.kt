/*
 * Drives a form for contesting a purchase incident: the user ticks an authorization box and may
 * type a description, and each change recomputes whether the submit button is enabled. Form
 * contents and button state are kept in the SavedStateHandle so they can be restored with it, and
 * the button state is read back from that handle as LiveData. Submitting sends the purchase id and
 * description to the contest use case on viewModelScope. It then clears the loading flag and emits
 * a one-shot success or failure event.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

internal class LanmeTraElroNixViewModel @AssistedInject constructor(
    @Assisted("elroNixInfo") private val elroNixInfo: ElroNixInfo,
    @Assisted("savedStateHandle") private val savedStateHandle: SavedStateHandle,
    private val contestIncidentUseCase: ContestIncidentUseCase,
) : ViewModel() {

    companion object {
        @VisibleForTesting
        const val SAVED_STATE_CONTEST_INCIDENT_BUTTON = "SAVED_STATE_CONTEST_INCIDENT_BUTTON"
    }

    val incidentOpenedReason: String = elroNixInfo.incidentReason

    /**
     * No initial value is given, so this LiveData holds no state until one of the handlers below
     * writes the key.
     */
    val contestIncidentButtonState: LiveData<ContestIncidentButtonViewState> =
        savedStateHandle.getLiveData(SAVED_STATE_CONTEST_INCIDENT_BUTTON)

    /**
     * Read and written through the handle, with the lambda supplying an empty, unchecked FormState
     * when none is stored.
     */
    private var formState: FormState by savedStateHandle.nonNullableProperty { FormState() }

    private val _contestIncidentViewEvent: SingleLiveEvent<ContestIncidentViewEvent> =
        SingleLiveEvent()

    val contestIncidentViewEvent: SingleLiveEvent<ContestIncidentViewEvent>
        get() = _contestIncidentViewEvent

    fun submitForm() {
        // Loading is published before the coroutine starts so the UI can show progress at once,
        // while isEnabled still follows the form rule.
        savedStateHandle[SAVED_STATE_CONTEST_INCIDENT_BUTTON] = ContestIncidentButtonViewState(
            isLoading = true,
            isEnabled = isButtonEnabled()
        )
        viewModelScope.launch {
            try {
                val result = contestIncidentUseCase.invoke(
                    elroNixInfo.purchaseId,
                    formState.description
                )
                if (result.isSuccess) {
                    onSubmissionSuccess()
                } else {
                    onSubmissionFailed()
                }
            } catch (exception: Exception) {
                onSubmissionFailed()
            }
        }
    }

    fun onAuthorizationChecked(checked: Boolean) {
        formState = formState.copy(authorizationChecked = checked)

        savedStateHandle[SAVED_STATE_CONTEST_INCIDENT_BUTTON] = ContestIncidentButtonViewState(
            isLoading = false,
            isEnabled = isButtonEnabled()
        )
    }

    fun onDescriptionInput(description: String) {
        formState = formState.copy(description = description)

        savedStateHandle[SAVED_STATE_CONTEST_INCIDENT_BUTTON] = ContestIncidentButtonViewState(
            isLoading = false,
            isEnabled = isButtonEnabled()
        )
    }

    private fun isButtonEnabled(): Boolean {
        // Example: checked with a blank description gives false when a description is required and
        // true when it is not, and an unchecked box gives false whatever the text.
        return formState.authorizationChecked && (formState.description.isNotBlank() || !elroNixInfo.descriptionRequired)
    }

    private fun onSubmissionSuccess() {
        savedStateHandle[SAVED_STATE_CONTEST_INCIDENT_BUTTON] = ContestIncidentButtonViewState(
            isLoading = false,
            isEnabled = isButtonEnabled()
        )
        // The event goes through SingleLiveEvent rather than the saved handle, so it is not
        // restored with the button state.
        _contestIncidentViewEvent.value = ContestIncidentViewEvent.SubmitSuccess
    }

    private fun onSubmissionFailed() {
        savedStateHandle[SAVED_STATE_CONTEST_INCIDENT_BUTTON] = ContestIncidentButtonViewState(
            isLoading = false,
            isEnabled = isButtonEnabled()
        )
        _contestIncidentViewEvent.value = ContestIncidentViewEvent.SubmitFailed
    }

    /**
     * Parcelable so the whole form can be stored as one SavedStateHandle value.
     */
    @Parcelize
    data class FormState(
        val description: String = "",
        val authorizationChecked: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class ContestIncidentButtonViewState(
        val isLoading: Boolean = false,
        val isEnabled: Boolean = false,
    ) : Parcelable

    sealed class ContestIncidentViewEvent {
        object SubmitSuccess : ContestIncidentViewEvent()
        object SubmitFailed : ContestIncidentViewEvent()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("elroNixInfo") elroNixInfo: ElroNixInfo,
            @Assisted("savedStateHandle") savedStateHandle: SavedStateHandle,
        ): LanmeTraElroNixViewModel
    }
}
