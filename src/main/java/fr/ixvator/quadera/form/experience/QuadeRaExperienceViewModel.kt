/*
 * Backs a form for adding, editing or deleting a work experience, using the form action and an
 * optional experience read from the saved state. Construction reports the page load to the tracker
 * chosen for the action, prefills fields from any given experience and publishes the initial page
 * state. Field and date handlers update plain properties and republish a FieldsState snapshot
 * built by getState. Two shared Calendar objects act as picker bounds, so picking one date moves
 * the opposite picker's limit. Submission validates the fields and emits either a one-shot
 * SubmitExperience event or a state carrying errors.
 */
package fr.ixvator.quadera.form.experience

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.date.format
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class QuadeRaExperienceViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val trackerMap: Map<String, @JvmSuppressWildcards QuadeRaFormExperienceTracker>
) : ViewModel() {

    private val action: JobFormAction = handle.requireParcelable("form_action_key")
    /**
     * The tracker is looked up by the action's enum name; the !! throws if the injected map has no
     * entry for that action.
     */
    val tracker: QuadeRaFormExperienceTracker = trackerMap[action.name]!!
    private val entryPoint: EntryPoint = handle.requireParcelable("entry_point_key")

    private val experience: Experience? by handle.property("experience_key")

    /**
     * The start picker's floor lies this many years before the cap's year: with a cap in year Y,
     * the floor becomes 1 January of year Y minus 100.
     */
    private val minYearRange = 100

    /**
     * Lower bound for the end picker, and for the start picker once reset by
     * initStartDateCalendar; onStartDateSelected moves it to the day after the chosen start.
     */
    @get:VisibleForTesting
    val minDateCalendar: Calendar = CalendarHelper.now()

    /**
     * Upper bound for the start picker; it starts as now, and onEndDateSelected moves it to the
     * day before the chosen end.
     */
    @get:VisibleForTesting
    val maxDateCalendar: Calendar = CalendarHelper.now()

    @get:VisibleForTesting
    var companyName = ""

    @get:VisibleForTesting
    var jobTitle = ""

    @get:VisibleForTesting
    var isCurrentJob: Boolean = false

    @get:VisibleForTesting
    var startDate: Date? = null

    @get:VisibleForTesting
    var endDate: Date? = null

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> = _pageState

    private val _calendarEvent = SingleLiveEvent<CalendarState>()
    val calendarEvent: LiveData<CalendarState> = _calendarEvent

    private val _fieldsState = MutableLiveData<FieldsState>()
    val fieldsState: LiveData<FieldsState> = _fieldsState

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    sealed class Event {
        data class SubmitExperience(
            val companyName: String,
            val jobTitle: String,
            val startDate: Date?,
            val endDate: Date?,
            val isCurrentJob: Boolean
        ) : Event()

        object ShowDeletionConfirmation : Event()

        object DeleteExperience : Event()
    }

    sealed class CalendarState {
        data class CalendarRequested(
            val minDate: Date,
            val maxDate: Date,
            val currentDate: Date
        ) : CalendarState()
    }

    data class PageState(
        val isCreation: Boolean,
        val showExperiencesFields: Boolean,
        val showDeleteExperienceButton: Boolean,
        val submitButtonAction: JobFormAction
    )

    /**
     * errors stays null in snapshots from getState, so any field change republishes a state
     * without errors; only onSubmitButtonClicked fills it.
     */
    data class FieldsState(
        val companyName: String?,
        val jobTitle: String?,
        val startDate: String?,
        val endDate: String?,
        val isCurrentJob: Boolean,
        var errors: MutableList<Error>? = null
    ) {
        enum class Error {
            COMPANY_NAME_NOT_FILLED,
            JOB_TITLE_NOT_FILLED,
            START_DATE_NOT_FILLED,
            CURRENT_JOB_NOT_SELECTED
        }
    }

    /**
     * Prefilled fields are published before the page state, which must exist before
     * onExperienceToggleChanged or isExperienceCreationIgnored run, since both dereference it.
     */
    init {
        tracker.init(entryPoint = entryPoint, experience = experience)
        tracker.trackPageLoaded()
        experience?.let(::setupExperience)
        initStartDateCalendar()
        _pageState.value = PageState(
            isCreation = action == JobFormAction.CREATION,
            showExperiencesFields = false,
            showDeleteExperienceButton = action == JobFormAction.MODIFICATION && experience != null,
            submitButtonAction = action
        )
    }

    /**
     * Only year and day of year are set, so the time of day from construction is kept.
     */
    private fun initStartDateCalendar() {
        minDateCalendar.apply {
            set(Calendar.YEAR, maxDateCalendar.get(Calendar.YEAR) - minYearRange)
            set(Calendar.DAY_OF_YEAR, 1)
        }
    }

    /**
     * month is passed straight to Calendar.set, so it follows Calendar's zero-based months.
     */
    fun onEndDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        maxDateCalendar.set(year, month, dayOfMonth)
        // Calendar.time yields a new Date, so endDate keeps the chosen day even though the
        // calendar is shifted below.
        endDate = maxDateCalendar.time
        _fieldsState.value = getState()
        // Shifting after storing and publishing keeps the end date intact while the start picker's
        // upper bound becomes the day before it.
        maxDateCalendar.apply {
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) - 1)
        }
    }

    fun onStartDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        minDateCalendar.set(year, month, dayOfMonth)
        startDate = minDateCalendar.time
        _fieldsState.value = getState()
        // The end picker's lower bound becomes the day after the chosen start, but
        // onDisplayStartDateCalendar resets this calendar to the 100-year floor before showing the
        // start picker.
        minDateCalendar.apply {
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + 1)
        }
    }

    private fun getState() = FieldsState(
        companyName = companyName,
        jobTitle = jobTitle,
        startDate = startDate?.format(),
        endDate = endDate?.format(),
        isCurrentJob = isCurrentJob
    )

    /**
     * Prefilled dates do not move the calendar bounds; only the picker callbacks do.
     */
    private fun setupExperience(experience: Experience) {
        companyName = experience.companyName
        jobTitle = experience.title
        startDate = experience.startedAt
        endDate = experience.endedAt
        isCurrentJob = experience.isActual
        _fieldsState.value = getState()
    }

    fun onExperienceToggleChanged(checked: Boolean) {
        // Non-null here because init always sets the page state.
        val state = requireNotNull(_pageState.value)
        if (state.showExperiencesFields != checked) {
            _pageState.value = state.copy(showExperiencesFields = checked)
        }
    }

    fun onDisplayStartDateCalendar() {
        initStartDateCalendar()

        // The start picker stops at the current cap, which onEndDateSelected already moved one day
        // back. For example, an end date of 10 March allows a start date of 9 March at the latest.
        val date = maxDateCalendar.time
        _calendarEvent.value = CalendarState.CalendarRequested(
            minDate = minDateCalendar.time,
            maxDate = date,
            currentDate = startDate ?: date
        )
    }

    /**
     * The end picker runs from the current floor (the day after the chosen start, or the 100-year
     * floor) up to now.
     */
    fun onDisplayEndDateCalendar() {
        val date = Date()
        _calendarEvent.value = CalendarState.CalendarRequested(
            minDate = minDateCalendar.time,
            maxDate = date,
            currentDate = endDate ?: date
        )
    }

    fun onCompanyNameChanged(newCompanyName: String) {
        // Republishing only on real changes avoids duplicate snapshots, for example when the view
        // echoes back the text it was given.
        if (newCompanyName != companyName) {
            companyName = newCompanyName
            _fieldsState.value = getState()
        }
    }

    fun onJobTitleChanged(title: String) {
        if (title != jobTitle) {
            jobTitle = title
            _fieldsState.value = getState()
        }
    }

    fun onCurrentJobSelected(isChecked: Boolean) {
        if (isCurrentJob != isChecked) {
            isCurrentJob = isChecked
            _fieldsState.value = getState()
        }
    }

    /**
     * Deletion takes two steps: this click asks for confirmation, and the confirmation handler
     * below emits the delete event.
     */
    fun onDeleteExperienceButtonClicked() {
        _event.value = Event.ShowDeletionConfirmation
    }

    fun onDeleteQualificationConfirmationClicked() {
        _event.value = Event.DeleteExperience
    }

    fun onSubmitButtonClicked() {
        // Clearing the end date first makes a current job submit with a null end, even if an end
        // date was picked earlier.
        if (isCurrentJob) {
            endDate = null
        }

        // Example: company "A", title "B", a start date and current job checked passes; with
        // current job unchecked and no end date it fails.
        if (companyName.isNotBlank() && jobTitle.isNotBlank() && startDate != null && (endDate != null || isCurrentJob)) {
            _event.value = Event.SubmitExperience(
                companyName,
                jobTitle,
                startDate,
                endDate,
                isCurrentJob
            )
        } else {
            // When the creation form is skipped, an empty SubmitExperience is emitted instead of
            // errors.
            if (isExperienceCreationIgnored()) {
                _event.value = Event.SubmitExperience(
                    companyName = "",
                    jobTitle = "",
                    startDate = null,
                    endDate = null,
                    isCurrentJob = false
                )
            } else {
                // Each missing field adds one error; for example, a blank title and no start date
                // give JOB_TITLE_NOT_FILLED and START_DATE_NOT_FILLED.
                val field = getState()
                field.errors = mutableListOf()
                field.errors?.let {
                    if (companyName.isBlank()) {
                        it += FieldsState.Error.COMPANY_NAME_NOT_FILLED
                    }
                    if (jobTitle.isBlank()) {
                        it += FieldsState.Error.JOB_TITLE_NOT_FILLED
                    }
                    if (startDate == null) {
                        it += FieldsState.Error.START_DATE_NOT_FILLED
                    }
                    if (endDate == null && !isCurrentJob) {
                        it += FieldsState.Error.CURRENT_JOB_NOT_SELECTED
                    }
                }
                _fieldsState.value = field
            }
        }
    }

    /**
     * && binds tighter than ||, so in creation this is true when the experience section is hidden
     * or both company and title are blank; isCreation stays true because PageState copies never
     * change it. Example: with the section shown, company "X" and a blank title, this is false and
     * errors appear.
     */
    private fun isExperienceCreationIgnored(): Boolean {
        return action == JobFormAction.CREATION && (pageState.value!!.isCreation && !pageState.value!!.showExperiencesFields || companyName.isBlank() && jobTitle.isBlank())
    }
}
