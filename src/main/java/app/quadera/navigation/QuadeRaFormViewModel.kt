package app.quadera.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.jobprofile.ProfileCreationTracker
import app.livedata.SingleEventLiveData
import app.repository.JobProfileRepository
import fr.ixvator.core.job.Candidate
import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import fr.ixvator.quadera.navigator.EntryPoint

/**
 * ViewModel for managing the state of the Job Candidate Profile form navigation.
 *
 * This ViewModel holds a [Candidate] object representing the candidate being constructed
 * and tracks the experience and confirmation steps for the entry point it was opened from.
 *
 * @param profileRepository Repository for job candidate profiles.
 */
internal class QuadeRaFormViewModel(
  handle: SavedStateHandle,
  private val profileRepository: JobProfileRepository,
  private val analytics: ProfileCreationTracker,
) : ViewModel() {
  /**
   * Single-event holders, so each navigation signal is delivered once rather than replayed to a
   * new observer.
   */
  internal val locationEvent: SingleEventLiveData<Unit> = SingleEventLiveData<Unit>()
  internal val experienceEvent: SingleEventLiveData<Unit> = SingleEventLiveData<Unit>()

  /**
   * The candidate object associated with the current form.
   */
  internal var candidate: Candidate = Candidate(emptyList(), emptyList(), SearchParameters(), null, null, null, null)

  /**
   * Throws at construction if the saved state lacks "entry_point_key", so the screen must always
   * be opened with an entry point.
   */
  private val entryPoint: EntryPoint = handle["entry_point_key"]!!

  internal fun trackExperienceAndConfirmation(sawExperienceDuringSession: Boolean) {
    val source = entryPoint

    // Existing experiences or one seen this session both count as full, so a candidate who viewed
    // the step is not reported as empty.
    if (candidate.experiences.isNotEmpty() || sawExperienceDuringSession) {
      analytics.trackEntryPoint(
        "job-profile_creation-experience_full",
        "profile_creation_experience_full",
        source,
      )
    } else {
      analytics.trackEntryPoint(
        "job-profile_creation-experience_empty",
        "profile_creation_experience_empty",
        source,
      )
    }
    // The confirmation event is sent on both paths, always after the experience event.
    analytics.trackEntryPoint(
      "job-profile_creation-confirmation",
      "profile_creation_confirmation",
      source,
    )
  }
}
