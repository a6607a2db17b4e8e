/*
 * Runs a single edit of a candidate's job profile. At construction it reads the entry point, the
 * kind of modification and the candidate from saved state, and at once emits one navigation event
 * that opens the matching form. Each form callback builds the updated data and persists it through
 * the use case. Title and location saves run as coroutines; experience and qualification saves run
 * as Rx completables. On success a tracking call fires and a Close event carries the updated
 * candidate; on failure the exception is logged and an error event is emitted.
 */
package fr.ixvator.quadera.modification

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.Location
import fr.ixvator.core.job.Modification
import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.usecases.quadera.Coordinates
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ViewModel for the job profile modification flow. It shows to the user modal to handle
 * modification of experiences / qualifications / title / search locations
 */
@HiltViewModel
class JobProfileModificationViewModelOld @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profileUseCase: QuadeRaUseCase,
    private val tracker: QuadeRaEditionTracker
) : ViewModel() {
    /**
     * Close carries the updated candidate after a save, or null when the user dismisses without
     * saving. The form events carry the action, the entry point and any values used to prefill the
     * form.
     */
    sealed class NavigationEvent {
        data class Close(val candidate: Candidate? = null) : NavigationEvent()
        data class ShowTitleForm(val action: JobFormAction, val entryPoint: EntryPoint, val title: String? = null) : NavigationEvent()
        data class ShowLocationForm(val action: JobFormAction, val entryPoint: EntryPoint, val location: Location? = null, val radius: Int? = null) : NavigationEvent()
        data class ShowQualificationForm(val action: JobFormAction, val entryPoint: EntryPoint, val qualificationToUpdate: Qualification? = null) : NavigationEvent()
        data class ShowExperienceForm(val action: JobFormAction, val entryPoint: EntryPoint, val experienceToUpdate: Experience? = null) : NavigationEvent()
    }

    /**
     * The input error comes only from experience validation; the default error comes from a failed
     * save.
     */
    sealed class ErrorEvent {
        object ShowDefaultInputError : ErrorEvent()
        object ShowDefaultError : ErrorEvent()
    }
    // INPUTS
    private val action = JobFormAction.MODIFICATION

    /**
     * These values are read once. The candidate is never reassigned, so every update below is
     * computed from this original snapshot and not from the result of an earlier save in the same
     * session.
     */
    private val entryPoint: EntryPoint = savedStateHandle.requireParcelable("entry_point_key")
    private val modification: Modification = savedStateHandle.requireParcelable("modification_key")
    private val candidate: Candidate = savedStateHandle.requireParcelable("candidate_key")

    /**
     * These are null unless the flow edits or deletes an existing item. When they are null, the
     * update and delete paths below do nothing and emit no event.
     */
    private val experienceToUpdate: Experience? by savedStateHandle.property("update_experience_key")
    private val qualificationToUpdate: Qualification? by savedStateHandle.property("update_qualification_key")

    // OUTPUTS
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent
    /**
     * Backing one-shot event sources; the public getters expose them read-only as LiveData.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    val errorEvent: LiveData<ErrorEvent> get() = _errorEvent
    private val _errorEvent = SingleLiveEvent<ErrorEvent>()

    // HELPERS
    private val disposables = CompositeDisposable()

    init {
        // The when is an expression over Modification and must stay exhaustive, so a new
        // Modification value needs a branch here.
        val initialNavigationEvent = when (modification){
            Modification.QUALIFICATION_CREATION, Modification.QUALIFICATION_UPDATE ->
                NavigationEvent.ShowQualificationForm(
                    action = action,
                    entryPoint = entryPoint,
                    qualificationToUpdate = qualificationToUpdate)
            Modification.EXPERIENCE_CREATION, Modification.EXPERIENCE_UPDATE ->
                NavigationEvent.ShowExperienceForm(
                    action = action,
                    entryPoint = entryPoint,
                    experienceToUpdate = experienceToUpdate)
            // Only the first saved location and the current radius prefill the location form.
            Modification.LOCATION_UPDATE ->
                NavigationEvent.ShowLocationForm(
                    action = action,
                    entryPoint = entryPoint,
                    location = candidate.searchParameters.locations.firstOrNull(),
                    radius = candidate.searchParameters.searchRadiusInKilometer)
            // The title form is prefilled with the first job's title, or null when the candidate
            // has no jobs.
            Modification.TITLE_UPDATE ->
                NavigationEvent.ShowTitleForm(
                    action = action,
                    entryPoint = entryPoint,
                    title = candidate.searchParameters.jobs.firstOrNull()?.title)
        }
        _navigationEvent.value = initialNavigationEvent
    }

    /**
     * The whole jobs list is replaced by one Job with the new title. For example, jobs [A, B]
     * become [newTitle]. Tracking and Close happen only after updateSearchParameters returns
     * without throwing.
     */
    fun onJobTitleChanged(newTitle: String) {
        viewModelScope.launch {
            try {
                val newSearchParameters = candidate.searchParameters.copy(jobs = mutableListOf(Job(newTitle)))
                profileUseCase.updateSearchParameters(newSearchParameters, ProfileCreationOrUpdateOrigin.Profile)
                tracker.trackEditJobConfirmation()
                _navigationEvent.value = NavigationEvent.Close(candidate.copy(
                    searchParameters = candidate.searchParameters.copy(jobs = mutableListOf(Job(newTitle))),
                    updatedAt = Date()))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling viewModelScope when the model is
                // cleared does not show up as a user-facing error.
                throw e
            } catch (e: java.lang.Exception) {
                // On failure no Close is sent, so the form stays open, and only the error event is
                // shown.
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, tag, e.asLog())
                }
                _errorEvent.value = ErrorEvent.ShowDefaultError
            }
        }
    }

    /**
     * The saved locations are replaced by a single location named after the full address, and the
     * radius is overwritten.
     */
    fun onLocationChanged(fullAddress: String, coordinates: Coordinates, radius: Int) {
        viewModelScope.launch {
            val newLocations = arrayOf(
                Location(
                    cityName = fullAddress,
                    coordinates = GeoCoordinates(coordinates.lat, coordinates.lng)
                )
            )
            // newCandidate is built before the save, so the same search parameters are both
            // persisted and sent back in Close.
            val newCandidate = candidate.copy(
                searchParameters = candidate.searchParameters.copy(
                    locations = mutableListOf(*newLocations),
                    searchRadiusInKilometer = radius
                ),
                updatedAt = Date()
            )
            try {
                profileUseCase.updateSearchParameters(newCandidate.searchParameters, ProfileCreationOrUpdateOrigin.Profile)
                tracker.trackEditGeolocalisationConfirmation()
                _navigationEvent.value = NavigationEvent.Close(candidate = newCandidate)
            } catch (e: CancellationException) {
                throw e
            } catch (e: java.lang.Exception) {
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, tag, e.asLog())
                }
                _errorEvent.value = ErrorEvent.ShowDefaultError
            }
        }
    }

    fun onExperienceChanged(companyName: String, jobTitle: String, startDate: Date?, endDate: Date?, isCurrentJob: Boolean) {
        // && binds tighter than ||, so a missing end date fails only when isCurrentJob is false.
        // An end date of null with isCurrentJob true passes; null with false shows the input
        // error. A blank company, a blank title or a missing start date always fail.
        if (companyName.isBlank() || jobTitle.isBlank() || startDate == null || endDate == null && !isCurrentJob) {
            _errorEvent.value = ErrorEvent.ShowDefaultInputError
        } else {
            val experience = Experience(company = companyName, position = jobTitle, startAt = startDate, endAt = endDate, current = isCurrentJob)

            // Creation appends to the end of the list. Any other modification replaces
            // experienceToUpdate in its current position.
            if (modification == Modification.EXPERIENCE_CREATION) {
                updateExperiences(candidate.experiences + experience, tracker::trackAddExperienceConfirmation)
            } else {
                experienceToUpdate?.let {
                    updateExperiences(candidate.experiences.toMutableList().replace(it, experience), tracker::trackEditExperienceConfirmation)
                }
            }
        }
    }

    /**
     * The full new list is sent, not a diff. doOnComplete is placed before observeOn, so tracking
     * runs on the thread where the upstream completes, while the result callbacks run on the main
     * thread, as LiveData.setValue requires. The subscription is added to disposables; callers
     * ignore the returned Disposable.
     */
    private fun updateExperiences(experiences: List<Experience>, successTracking: () -> Unit): Disposable {
        return profileUseCase.updateExperiencesRx(experiences, ProfileCreationOrUpdateOrigin.Profile)
            .doOnComplete(successTracking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _navigationEvent.value = NavigationEvent.Close(candidate.copy(experiences = experiences, updatedAt = Date()))
            }, { exception ->
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, tag, exception.asLog())
                }
                _errorEvent.value = ErrorEvent.ShowDefaultError
            })
            .disposeBy(disposables)
    }

    /**
     * The entry is tracked before the null check, so it fires even when there is no experience to
     * delete. List minus removes only the first element equal to the one given.
     */
    fun onDeleteExperienceClicked() {
        tracker.trackDeleteExperienceEntry()
        experienceToUpdate?.let {
            updateExperiences(candidate.experiences - it, tracker::trackDeleteExperienceConfirmation)
        }
    }

    /**
     * Creation appends and update replaces in place; any other modification is ignored.
     */
    fun onQualificationChanged(qualification: Qualification) {
        when (modification) {
            Modification.QUALIFICATION_CREATION -> {
                updateQualifications(candidate.qualifications + qualification, tracker::trackAddFormationConfirmation)
            }
            Modification.QUALIFICATION_UPDATE -> {
                qualificationToUpdate?.let {
                    updateQualifications(candidate.qualifications.toMutableList().replace(it, qualification), tracker::trackEditFormationConfirmation)
                }
            }
            else -> {}
        }
    }

    fun onDeleteQualificationClicked() {
        qualificationToUpdate?.let {
            // Deletion passes doNothing, so no success tracking runs for it.
            updateQualifications(candidate.qualifications - it, ::doNothing)
        }
    }

    /**
     * This mirrors updateExperiences for qualifications: the whole list is saved, and on the main
     * thread Close receives the candidate with that list.
     */
    fun updateQualifications(qualifications: List<Qualification>, successTracking: () -> Unit): Disposable {
        return profileUseCase.updateQualificationsRx(qualifications, ProfileCreationOrUpdateOrigin.Profile)
            .doOnComplete(successTracking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _navigationEvent.value = NavigationEvent.Close(candidate.copy(qualifications = qualifications, updatedAt = Date()))
            }, { exception ->
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, tag, exception.asLog())
                }
                _errorEvent.value = ErrorEvent.ShowDefaultError
            })
            .disposeBy(disposables)
    }

    fun onCloseButtonClicked() {
        // A null candidate tells the observer that nothing was saved.
        _navigationEvent.value = NavigationEvent.Close()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending Rx save, so its callbacks cannot post events after the
        // model is gone. Coroutines are cancelled by viewModelScope itself.
        disposables.clear()
    }

    /**
     * The receiver is mutated in place and returned; callers pass a toMutableList() copy, so the
     * candidate's own list is untouched. The item is found by equality. For example, [a, b,
     * c].replace(b, x) finds index 1, removes b and inserts x there, giving [a, x, c].
     */
    private fun<T> MutableList<T>.replace(currentItem: T, newItem: T) : List<T> {
        val index = indexOf(currentItem)
        removeAt(index)
        add(index, newItem)
        return this
    }
}
