/*
 * Pushes loaded state into view models. Two helpers replace the form step state with a location
 * state carrying the default map state, plus either a deposit marker or a GPS settings request.
 * The third loads a job profile's data and contact, then reports the resulting visibility to
 * analytics.
 */
package app.deposit7

import app.deposit.state.LoadedLocationState
import app.location4.GpsLocationSettingsRequest
import app.profile5.ContactCleared
import app.profile5.DeleteInProgress
import app.profile5.DeleteSucceeded
import app.profile5.JobProfileViewModel
import app.profile5.LoadingFinished
import app.jobprofile.ProfileVisibility
import deposit.location2.SettingsResolutionRequired
import fr.ixvator.core.job.Candidate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

private suspend fun updateDepositMarker(viewModel: DynamicFormViewModel, depositMarker: DepositMarker) {
    // Because update is inline, these suspending calls run in this coroutine. They may repeat if
    // the state changes concurrently.
    viewModel.stepState.update {
        LoadedLocationState(
            "",
            mapState = viewModel.addressConverter.loadMapState(null),
            confidentiality = viewModel.resolveConfidentiality(),
            depositMarker = depositMarker
        )
    }
}

private suspend fun updateSettingsResolution(viewModel: DynamicFormViewModel, settingsResolutionRequired: SettingsResolutionRequired) {
    viewModel.stepState.update {
        LoadedLocationState(
            "",
            mapState = viewModel.addressConverter.loadMapState(null),
            confidentiality = viewModel.resolveConfidentiality(),
            gpsLocationSettingsRequest = GpsLocationSettingsRequest(settingsResolutionRequired.resolvableApiException)
        )
    }
}

private suspend fun loadProfileStatus(viewModel: JobProfileViewModel, candidate: Candidate?) {
    // Stays PROFILE_VISIBLE unless a failure or a missing candidate changes it.
    var profileStatus = ProfileVisibility.PROFILE_VISIBLE
    runCatching {
        viewModel.loadedState.value = DeleteInProgress

        viewModel.jobData = viewModel.repository.loadJobData()

        // Without a given candidate, the stored one is fetched instead
        if (candidate != null) {
            viewModel.loadContactInfo(candidate)
        } else {
            // The fetch returns a Result, so its failure is handled here rather than by the outer
            // runCatching. A null candidate means NO_PROFILE.
            viewModel.repository.fetchCandidate()
                .onSuccess { fetchedCandidate ->
                    if (fetchedCandidate != null) {
                        viewModel.loadContactInfo(fetchedCandidate)
                    } else {
                        viewModel.loadedState.value = DeleteSucceeded
                        viewModel.contactState.value = ContactCleared
                        profileStatus = ProfileVisibility.NO_PROFILE
                    }
                }
                .onFailure {
                    viewModel.loadedState.value = LoadingFinished
                    viewModel.contactState.value = ContactCleared
                    profileStatus = ProfileVisibility.PROFILE_INVISIBLE
                }
        }

    }.onFailure { throwable ->
        when (throwable) {
            is CancellationException -> throw throwable
            else -> {
                // Any other exception from the loads leaves the same cleared state as a failed
                // fetch.
                viewModel.loadedState.value = LoadingFinished
                viewModel.contactState.value = ContactCleared
                profileStatus = ProfileVisibility.PROFILE_INVISIBLE
            }
        }
    }

    // Runs on every outcome except cancellation.
    viewModel.analytics.trackEditProfileStep(
        steps = "job-profile_editing-candidate_space",
        stepName = "candidate_space",
        profileVisibility = profileStatus.value,
    )
}
