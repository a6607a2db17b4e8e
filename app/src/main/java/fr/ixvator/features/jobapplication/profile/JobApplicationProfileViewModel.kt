/*
 * Keeps the candidate profile in the saved state under a single key and exposes it as a StateFlow.
 * Writing a new copy back to that key makes the flow emit it, and the value outlives process
 * recreation.
 */
package fr.ixvator.features.jobapplication.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.core.job.Candidate
import fr.ixvator.features.jobapplication.models.Profile

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class JobApplicationProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Starts as an empty Profile, with both lists null, when nothing is stored yet.
     */
    val profile : StateFlow<Profile> = savedStateHandle.getStateFlow(
        "profile_extra", Profile()
    )

    fun updateProfile(candidate: Candidate) {
        // Only the two lists are replaced, and other fields keep their values.
        savedStateHandle["profile_extra"] = profile.value.copy(
            experiences = candidate.experiences,
            qualifications = candidate.qualifications
        )
    }

}
