/*
 * Drives a multi-step candidate creation form that goes from job title to location to experience
 * and then to submission. Each step callback writes into the shared candidate and emits a
 * navigation event for the next screen. The experience step launches the creation use case in
 * viewModelScope. On success it records tracking and opens the saved profile, and on failure it
 * emits a submission error event. The entry point read from saved state is carried into the form
 * events, the tracker calls and the origin mapping.
 */
package fr.ixvator.quadera.creation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.logger

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.Location
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.usecases.quadera.Coordinates
import fr.ixvator.usecases.quadera.CreateQuadeRaUseCase

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class QuadeRaFormViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val createCandidateUseCase: CreateQuadeRaUseCase,
    private val tracker: QuadeRaCreationTracker
) : ViewModel() {

    /**
     * Starts empty. The title and location steps mutate its search parameters in place, and the
     * experience step may replace it with a copy.
     */
    @VisibleForTesting
    internal var candidate = Candidate()
    /**
     * Read once at construction from the saved state under entry_point_key.
     */
    private val entryPoint: EntryPoint = handle.requireParcelable("entry_point_key")

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    private val _submissionError = SingleLiveEvent<ShowSubmissionErrorEvent>()
    val submissionError: LiveData<ShowSubmissionErrorEvent>
        get() = _submissionError

    fun onJobTitleChanged(jobTitle: String) {
        // Clearing before adding keeps exactly one job, so entering a title again replaces the
        // earlier one instead of appending.
        val searchParameters = candidate.searchParameters
        searchParameters.jobs.clear()
        searchParameters.jobs.add(Job(jobTitle))
        // Sends the first stored location, or null if there is none, together with the current
        // radius, so the location form receives any earlier choice.
        _navigationEvent.value = NavigationEvent.ShowLocationForm(
            location = searchParameters.locations.firstOrNull(),
            radius = searchParameters.searchRadiusInKilometer,
            entryPoint = entryPoint
        )
    }

    fun onLocationChanged(fullAddress: String, coordinates: Coordinates, radius: Int) {
        // Cleared first so the candidate holds a single location after each call.
        candidate.searchParameters.locations.clear()

        val geoCoordinates = GeoCoordinates(lat = coordinates.lat, lng = coordinates.lng)
        candidate.searchParameters.locations.add(Location(fullAddress = fullAddress, coordinates = geoCoordinates))
        candidate.searchParameters.searchRadiusInKilometer = radius
        _navigationEvent.value = NavigationEvent.ShowExperienceForm(entryPoint)
    }

    fun onExperienceChanged(companyName: String, jobTitle: String, startDate: Date?, endDate: Date?, isCurrentJob: Boolean) {
        // A current job needs no end date. For example, a start date with no end date and
        // isCurrentJob false is invalid, so no experience is stored.
        val isExperienceDataValid = companyName.isNotBlank()
            && jobTitle.isNotBlank()
            && startDate != null
            && (endDate != null || isCurrentJob)
        if (isExperienceDataValid) {
            val experience = Experience(
                company = companyName,
                jobTitle = jobTitle,
                startDate = startDate,
                endDate = endDate,
                isOngoing = isCurrentJob
            )
            // Replaces any earlier experiences with this one and keeps the other candidate fields.
            candidate = candidate.copy(experiences = listOf(experience))
        }

        // Submission happens whether or not the experience was valid. Invalid input submits the
        // candidate with whatever experiences it already had.
        viewModelScope.launch {
            try {
                val savedCandidate = createCandidateUseCase.createCandidate(
                    candidate,
                    profileCreationOrUpdateOrigin = entryPoint.toProfileCreationOrUpdateOrigin()
                )
                // Tracking runs only after a successful save.
                trackSubmission(isCurrentJob)
                _navigationEvent.value = NavigationEvent.ShowCandidateProfile(savedCandidate)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Network failures skip reporting, but the user still sees the error event.
                if (!exception.isNetworkRelated) {
                    logger.report(exception)
                }
                _submissionError.value = ShowSubmissionErrorEvent()
            }
        }
    }

    private fun trackSubmission(isCurrentJob: Boolean) {
        // Counts as empty only when no experience is stored and the job is not marked current.
        // Invalid input with isCurrentJob true is still tracked as full.
        if (candidate.experiences.isEmpty() && !isCurrentJob) {
            tracker.trackProfileCreationExperienceEmpty(entryPoint)
        } else {
            tracker.trackProfileCreationExperienceFull(entryPoint)
        }
    }

    fun onCloseButtonClicked() {
        _navigationEvent.value = NavigationEvent.Close
    }

    sealed class NavigationEvent {
        data class ShowExperienceForm(val entryPoint: EntryPoint) : NavigationEvent()
        data class ShowLocationForm(val location: Location?, val radius: Int?, val entryPoint: EntryPoint) : NavigationEvent()
        data class ShowCandidateProfile(val candidate: Candidate) : NavigationEvent()
        data object Close : NavigationEvent()
    }

    /**
     * Carries no data, and each new instance signals one failed submission.
     */
    class ShowSubmissionErrorEvent
}
