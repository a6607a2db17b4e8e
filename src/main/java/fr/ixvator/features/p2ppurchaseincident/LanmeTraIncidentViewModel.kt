/*
 * Drives a form for opening a purchase incident, keeping the form values and the open-incident
 * button state in SavedStateHandle so they outlive process recreation. Selectable reasons come
 * from the "incident_info" argument, and a lone reason is preselected at construction.
 * openIncident sets the button to loading, then launches sendIncident in viewModelScope once a
 * reason is chosen.
 */
package fr.ixvator.features.p2ppurchaseincident

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventQueue
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import repository.P2PPurchaseIncidentRepository

internal class LanmeTraIncidentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: P2PPurchaseIncidentRepository
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so construction
     * fails.
     */
    private val incidentReasons =
        requireNotNull(savedStateHandle.get<IncidentInformation>("incident_info")).reasons
    val formState: MutableLiveData<FormState> =
        savedStateHandle.getLiveData("SAVED_STATE_FORM", FormState())
    /**
     * Reads the same key that formState is bound to, so any write to that key also reaches
     * formState's observers.
     */
    private val currentFormState: FormState
        get() = savedStateHandle.get<FormState>("SAVED_STATE_FORM") ?: FormState()
    val _event = EventQueue<Outcome>()

    init {
        // An empty list leaves reason null, so the form cannot be submitted.
        if (incidentReasons.size == 1) {
            savedStateHandle["SAVED_STATE_FORM"] = currentFormState.copy(reason = incidentReasons.first())
        }
    }

    private fun isFormIsSubmittable(): Boolean {
        val formState = currentFormState
        val reason = formState.reason

        // Blank descriptions only pass when the reason does not require one: "  " with
        // isDescriptionRequired true gives false.
        return formState.authorizationChecked && reason != null && (
            formState.description.isNotBlank() || !reason.isDescriptionRequired
            )
    }

    fun openIncident() {
        savedStateHandle["SAVED_STATE_OPEN_INCIDENT_BUTTON"] = OpenIncidentButtonViewState(
            isLoading = true,
            isEnabled = isFormIsSubmittable()
        )
        currentFormState.reason?.let {
            viewModelScope.launch {
                sendIncident(it, this@LanmeTraIncidentViewModel)
            }
        }
    }

    /**
     * Parcelable so it can be stored in SavedStateHandle.
     */
    @Parcelize
    data class FormState(
        val reason: IncidentReasonUi? = null,
        val description: String = "",
        val authorizationChecked: Boolean = false,
        val count: Int = 0,
        val maxCharacter: Int = 200
    ) : Parcelable

    sealed class Outcome {
        object Success : Outcome()
        object Failure : Outcome()
    }

    @Parcelize
    data class OpenIncidentButtonViewState(
        val isLoading: Boolean = false,
        val isEnabled: Boolean = false
    ) : Parcelable
}
