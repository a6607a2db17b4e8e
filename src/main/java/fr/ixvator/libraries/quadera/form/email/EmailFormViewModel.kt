/*
 * Holds the email edit form's page state in a SavedStateHandle so it survives process recreation,
 * and seeds it once from the candidate's current email. The state lives under one saved-state key
 * that getState exposes as LiveData and that SaveEmailCoroutine rewrites. events carries one-shot
 * outcomes.
 */
package fr.ixvator.libraries.quadera.form.email

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.core.job.Candidate
import fr.ixvator.libraries.quadera.form.email.EmailPageState.ButtonState
import fr.ixvator.libraries.quadera.form.email.EmailPageState.InputState
import app.livedata.SingleEventLiveData
import app.bundle.AnalyticsTracker
import usecase.ItemCoordinates

internal class EmailFormViewModel(
    internal val handle: SavedStateHandle,
    internal val useCase: ItemCoordinates,
    internal val tracker: AnalyticsTracker
) : ViewModel() {
    /**
     * The cast throws ClassCastException if the stored Parcelable is not a Candidate.
     */
    internal val candidate: Candidate = handle.requireParcelable<Parcelable>("candidate_key") as Candidate
    internal val events = SingleEventLiveData<Any>()

    fun getState(): LiveData<EmailPageState> = handle.getLiveData("quadera:email:saved_state")

    init {
        tracker.trackEditProfileStep("job-profile_editing-edit_coordinates_entry", "edit_coordinates_entry")

        // The state is seeded only when none is saved yet, so a restored handle keeps the user's
        // edits. value and initialValue start equal and the button starts Disabled.
        if (!handle.contains("quadera:email:saved_state")) {
            handle["quadera:email:saved_state"] = EmailPageState(
                inputState = InputState(
                    value = candidate.email,
                    initialValue = candidate.email
                ),
                isWriteError = false,
                buttonState = ButtonState.Disabled
            )
        }
    }
}
