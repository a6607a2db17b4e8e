/*
 * Drives the job-profile screen: it starts from the candidate in the saved state, loads job
 * reference data, and publishes profile, contact, visibility-switch and completion-card states
 * through LiveData, plus navigation and error events. Edits arrive as callbacks that replace the
 * in-memory candidate with a copy and rebuild the affected state, and most user actions are paired
 * with an analytics call. The candidate and jobData fields are lateinit and only filled by the
 * init coroutine, so buildLoadedState and the open and update actions need that load to have
 * finished. The action coroutines catch failures and turn them into ErrorEvent or a state reset.
 */
package app.profile5

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.marker.EventTracker
import app.bundle.AnalyticsTracker
import app.welletra.Logger2
import app.job.data.JobData
import app.job.data.JobEntryPoint
import app.jobprofile.ProfileCreationTracker
import app.jobsearch.JobOffersSearchUseCase
import app.livedata.SingleEventLiveData
import app.prerequisite.ProfileRepository
import app.ui4.ListFormatter
import analytics.event.ActionKind
import fr.ixvator.core.job.Candidate
import fr.ixvator.quadera.modification.Modification
import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import fr.ixvator.quadera.navigator.EntryPoint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class JobProfileViewModel(
    handle: SavedStateHandle,
    private val repository: ProfileRepository,
    private val profileTracker: ProfileCreationTracker,
    private val tracker: AnalyticsTracker,
    private val profileDeleteTrackerMarker: EventTracker,
    private val jobOffersSearchUseCase: JobOffersSearchUseCase
) : ViewModel() {

    /**
     * Read through the handle.property delegate under candidateKey; only used once, to seed the
     * initial load.
     */
    private val candidateParameter: Candidate by handle.property(candidateKey)
    /**
     * Working copy of the candidate, replaced through copy() on every edit; reading it before
     * loadContactInfo runs throws UninitializedPropertyAccessException.
     */
    lateinit var candidate: Candidate
    /**
     * Reference data that buildLoadedState passes to ListFormatter for sectors and functions, so
     * it must be assigned before any state is built.
     */
    private lateinit var jobData: JobData

    // Reactive
    val loadedState = MutableLiveData<ProfileOperation>()
    val visibilityState = MutableLiveData<ProfileSection>()
    val contactState = MutableLiveData<ProfileAction>()
    val visibleSwitchState = MutableLiveData<ProfileVisibilityState>()
    val progressState = MutableLiveData<ProgressCompleted>()

    /**
     * Navigation requests for the screen; every action that leaves the screen writes here instead
     * of navigating itself.
     */
    val navigationEvents = SingleEventLiveData<ProfileIntent>()
    val errorEvents = SingleEventLiveData<ErrorEvent>()

    init {
        val initialCandidate = candidateParameter
        // jobData is loaded before loadContactInfo because building the loaded state reads it.
        viewModelScope.launch {
            jobData = repository.getJobData()
            loadContactInfo(initialCandidate)
        }
        // Called with initialLoad so its guard passes even though visibilityState has no value
        // yet.
        refreshVisibility(initialLoad = true)
    }

    // region Candidate
    private suspend fun loadContactInfo(candidate: Candidate){
        this.candidate = candidate
        loadedState.value = buildLoadedState(candidate)

        // A candidate without isVisible fails here with IllegalArgumentException, after
        // loadedState has already been set.
        val isVisible = requireNotNull(candidate.isVisible) { "isVisible is null" }
        visibleSwitchState.value = ProfileVisibilityState(isVisible)

        // The candidate's own email wins; the user's email is only a fallback when it is null,
        // while the phone always comes from the user.
        contactState.value = ContactVisibleState(
            email = candidate.email ?: repository.user.await().email,
            phone = repository.user.await().mainPhone
        )
    }

    /**
     * Refreshes completion too, since search parameters can change the completion percentage; that
     * refresh only runs while the completion card is shown.
     */
    fun updateSearchParameters(searchParameters: SearchParameters) {
        candidate = candidate.copy(searchParameters = searchParameters)
        loadedState.value = buildLoadedState(candidate)
        refreshVisibility()
    }

    fun openSectors() {
        navigationEvents.value = OpenSectorsModification(candidate.searchParameters)
    }

    fun openFunctions() {
        navigationEvents.value = OpenFunctionsModification(candidate.searchParameters)
    }

    /**
     * first() throws NoSuchElementException if the candidate has no job or no location, and a null
     * lastUpdateDate throws IllegalArgumentException.
     */
    fun buildLoadedState(candidate: Candidate): LoadedState =
        LoadedState(
            jobTitle = candidate.searchParameters.jobs.first().title,
            location = candidate.searchParameters.locations.first().name,
            sectors = ListFormatter.format(jobData.sectors, candidate.searchParameters.sectors),
            functions = ListFormatter.format(jobData.functions, candidate.searchParameters.functions),
            lastUpdateDate = requireNotNull(candidate.lastUpdateDate) { "lastUpdateDate is null" },
            experiences = candidate.experiences,
            qualifications = candidate.qualifications
        )

    // endregion

    fun refreshVisibility(initialLoad: Boolean = false) {
        // Only refreshes on the first load or while a completion card is shown; after
        // VisibilityReset (closed or failed) later calls do nothing.
        if (initialLoad || visibilityState.value is VisibleState) {
            viewModelScope.launch {
                try {
                    visibilityState.value = LoadingStarted

                    val completion = repository.getCompletion()
                    visibilityState.value = VisibleState(completion)

                    // Tracks an impression when a later refresh reaches 100%, and a CTA display
                    // when the first load is below 100%; for example, a first load at 80% logs the
                    // CTA, and a first load at 100% logs nothing.
                    if (!initialLoad && completion.percentage == 100) {
                        tracker.trackEditProfileStep(eventId = COMPLETION_IMPRESSION,
                            buttonId = COMPLETION_IMPRESSION_BUTTON)
                    } else if (initialLoad && completion.percentage < 100) {
                        tracker.trackEditProfileStep(eventId = COMPLETION_CTA_DISPLAYED,
                            buttonId = COMPLETION_CTA_DISPLAYED_BUTTON)
                    }
                } catch (e: Exception) {
                    // Any failure hides the completion card, which also stops later refreshes
                    // because of the guard above.
                    visibilityState.value = VisibilityReset
                }
            }
        }
    }

    /**
     * Each step except JOB_SEARCH emits its navigation and then records a completion CTA click;
     * MORE_EXPERIENCE reuses the experience-creation screen.
     */
    fun onNextStep(nextStep: NextStep) {
        when (nextStep) {
            NextStep.EXPERIENCE -> {
                openExperienceCreation()
                trackCompletionCta()
            }
            NextStep.RESUME -> {
                navigationEvents.value = OpenResume
                trackCompletionCta()
            }
            NextStep.QUALIFICATION -> {
                openQualificationCreation()
                trackCompletionCta()
            }
            NextStep.SECTOR -> {
                openSectors()
                trackCompletionCta()
            }
            NextStep.FUNCTION -> {
                openFunctions()
                trackCompletionCta()
            }
            NextStep.MORE_EXPERIENCE -> {
                openExperienceCreation()
                trackCompletionCta()
            }
            NextStep.JOB_SEARCH -> {
                viewModelScope.launch {
                    try {
                        // The offer count is fetched before navigating so the search screen opens
                        // with it.
                        val offersCount = jobOffersSearchUseCase()
                        navigationEvents.value = OpenJobSearch(offersCount)
                    } catch (e: CancellationException) {
                        // Rethrown so coroutine cancellation is not reported as an error.
                        throw e
                    } catch (e: Exception) {
                        Logger2.getInstance().recordException(e)
                        errorEvents.value = ErrorEvent
                    }
                }
            }
        }
    }

    // region Actions
    private fun openExperienceCreation() {
        navigationEvents.value = OpenModification(Modification.EXPERIENCE_CREATION, candidate)
    }

    private fun openQualificationCreation() {
        navigationEvents.value = OpenModification(Modification.QUALIFICATION_CREATION, candidate)
    }

    private fun trackCompletionCta() {
        tracker.trackEditProfileStep(
            eventId = COMPLETION_CTA_CLICKED,
            buttonId = COMPLETION_CTA_CLICKED_BUTTON)
    }

    /**
     * Only tracks and asks for confirmation; nothing is deleted until confirmDeleteProfile.
     */
    fun onDeleteProfileClick() {
        profileDeleteTrackerMarker.trackDeleteProfile(
            DELETE_PROFILE_ENTRY,
            DELETE_PROFILE_ENTRY_BUTTON)

        navigationEvents.value = ShowProfileDeletionConfirmation
    }

    fun confirmDeleteProfile() {
        profileDeleteTrackerMarker.trackDeleteProfile(
            DELETE_PROFILE_CONFIRM,
            DELETE_PROFILE_CONFIRM_BUTTON)
        viewModelScope.launch {
            try {
                // The states move DeleteInProgress then DeleteSucceeded, and only a successful
                // delete clears progress and contact; the candidate field itself is left as it
                // was.
                loadedState.value = DeleteInProgress
                repository.deleteProfile()
                loadedState.value = DeleteSucceeded
                progressState.value = ProgressCompleted
                contactState.value = ContactCleared
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the in-progress state is ended with LoadingFinished so the screen
                // leaves its deleting state.
                loadedState.value = LoadingFinished
                errorEvents.value = ErrorEvent
            }
        }
    }

    fun onCloseCompletion() {
        tracker.trackEditProfileStep(COMPLETION_CTA_CLOSED, COMPLETION_CTA_CLOSED_BUTTON)
        // Besides hiding the card, this blocks later refreshVisibility calls until the screen is
        // recreated.
        visibilityState.value = VisibilityReset
    }

    fun updateEmail(email: String) {
        // If the contact state is not a ContactVisibleState at this point, such as after
        // ContactCleared or before loading, the phone below becomes null.
        candidate = candidate.copy(email = email)
        // The phone is carried over from the previous contact state.
        contactState.value = ContactVisibleState(
            email = email,
            phone = (contactState.value as? ContactVisibleState)?.phone
        )
        // Changing the email may change completion, but this only refreshes while the completion
        // card is visible.
        refreshVisibility()
    }

    fun openProfileCreation() {
        profileTracker.trackEntryPoint(
            trackEditProfileStep = PROFILE_CREATION_FROM_PROFIL_PAGE,
            buttonId = PROFILE_CREATION_FROM_PROFIL_PAGE_BUTTON,
            entryPoint = EntryPoint.Profile.value
        )

        navigationEvents.value = OpenProfileCreation
    }

    /**
     * index must be a valid position in candidate.experiences, otherwise
     * IndexOutOfBoundsException.
     */
    fun openExperienceUpdate(index: Int) {
        navigationEvents.value = OpenModification(Modification.EXPERIENCE_UPDATE,
            candidate,
            candidate.experiences[index])
    }

    fun openTitleUpdate() {
        navigationEvents.value = OpenModification(Modification.TITLE_UPDATE, candidate)
    }

    fun openLocationUpdate() {
        navigationEvents.value = OpenModification(Modification.LOCATION_UPDATE, candidate)
    }

    /**
     * index must be a valid position in candidate.qualifications, otherwise
     * IndexOutOfBoundsException.
     */
    fun openQualificationUpdate(index: Int) {
        navigationEvents.value = OpenModification(Modification.QUALIFICATION_UPDATE,
            candidate,
            qualification = candidate.qualifications[index])
    }

    fun onProfileSwitchChanged(visible: Boolean) {
        // Ignores calls before the candidate is loaded and calls matching the current value, such
        // as the switch echoing the state set by loadContactInfo.
        if (::candidate.isInitialized && candidate.isVisible != visible) {
            val buttonId = if (visible) EMPLOY_CTA_PROFIL_ON else EMPLOY_CTA_PROFIL_OFF
            val eventId = if (visible) ACTIVE_PROFIL else DEACTIVATE_PROFIL
            // The event is tracked before the request, so it is recorded even if the update then
            // fails.
            profileTracker.tracker.trackEvent(eventId, buttonId, emptyMap(), ActionKind.NAVIGATION)

            viewModelScope.launch {
                try {
                    repository.updateVisibility(visible, JobEntryPoint.Profile)
                    // The candidate and switch are only updated after the repository accepts the
                    // change; on failure candidate.isVisible keeps its old value.
                    candidate = candidate.copy(isVisible = visible)
                    visibleSwitchState.value = ProfileVisibilityState(visible)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorEvents.value = ErrorEvent
                }
            }
        }
    }
}

/**
 * Key under which the candidate is read from the SavedStateHandle.
 */
private const val candidateKey = "candidate_key"
/**
 * Analytics ids come in pairs, an event id and a button id, passed together to the trackers.
 */
private const val EMPLOY_CTA_PROFIL_ON = "Employ_CTA_profil_on"
private const val EMPLOY_CTA_PROFIL_OFF = "Employ_CTA_profil_off"
private const val ACTIVE_PROFIL = "job-profile_creation-profile_switch_on"
private const val DEACTIVATE_PROFIL = "job-profile_creation-profile_switch_off"

private const val COMPLETION_IMPRESSION = "job-profile_editing-impression_completion"
private const val COMPLETION_IMPRESSION_BUTTON = "impression_completion"
private const val COMPLETION_CTA_DISPLAYED =
    "job-profile_editing-impression_completion_cta"
private const val COMPLETION_CTA_DISPLAYED_BUTTON = "impression_completion_cta"

private const val COMPLETION_CTA_CLICKED = "job-profile_editing-event_completion_cta"
private const val COMPLETION_CTA_CLICKED_BUTTON = "event_completion_cta"
private const val COMPLETION_CTA_CLOSED = "job-profile_editing-event_completion_closed"
private const val COMPLETION_CTA_CLOSED_BUTTON = "event_completion_closed"
private const val PROFILE_CREATION_FROM_PROFIL_PAGE =
    "job-profile_creation-creation_from_profil_page"
private const val PROFILE_CREATION_FROM_PROFIL_PAGE_BUTTON = "profile_creation_from_profil_page"

private const val DELETE_PROFILE_CONFIRM = "job-profile_deletion-delete_profile_confirmation"
private const val DELETE_PROFILE_CONFIRM_BUTTON = "delete_profile_confirmation"
private const val DELETE_PROFILE_ENTRY = "job-profile_deletion-delete_profile_entry"
private const val DELETE_PROFILE_ENTRY_BUTTON = "delete_profile_entry"
// endregion
