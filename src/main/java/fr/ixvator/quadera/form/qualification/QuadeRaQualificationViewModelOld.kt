/*
 * Holds the state of a form screen for adding or editing a qualification. It reads the form
 * action, entry point and optional qualification from the saved state and picks the tracker keyed
 * by the action's name. It then loads certifications in a coroutine and pre-fills the fields when
 * a qualification was passed in. Text and selector callbacks update plain mutable fields and
 * republish a freshly computed FieldsState. Submission validates level, name and year, then either
 * republishes the state with errors or emits a CloseWithResult event through the one-shot
 * navigation stream.
 */
package fr.ixvator.quadera.form.qualification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.ui.spinner.TextItem
import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import fr.ixvator.usecases.quadera.models.CandidateFormData

import java.util.Calendar
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * [Old] View model for the page which allows to add/edit a qualification in order to complete the
 * candidate's profile.
 */
@HiltViewModel
class QuadeRaQualificationViewModelOld @Inject constructor(
    handle: SavedStateHandle,
    private val profileUseCase: QuadeRaUseCase,
    trackerMap: Map<String, @JvmSuppressWildcards QuadeRaFormQualificationTracker>
) : ViewModel() {

    private val action = handle.requireParcelable<JobFormAction>("form_action_key")
    /**
     * The non-null assertion throws during construction if the injected map has no tracker
     * registered under this action's name.
     */
    val tracker: QuadeRaFormQualificationTracker =
        trackerMap[action.name]!!

    private val entryPoint = handle.requireParcelable<EntryPoint>("entry_point_key")
    /**
     * Null means the screen adds a new qualification; a value means its fields are pre-filled for
     * editing.
     */
    private val qualificationToUpdate: Qualification? by handle.property("qualification_key")

    /**
     * Stays null until loadPageData succeeds, and while null the level selector button does
     * nothing.
     */
    @VisibleForTesting
    var certifications: List<CandidateFormData>? = null
    /**
     * Holds the selected certification id, not its label; state maps it to a label for display.
     */
    @VisibleForTesting
    var level: String? = null
    @VisibleForTesting
    var name: String? = null
    @VisibleForTesting
    var year: String? = null
    /**
     * Optional field: it is never validated and may reach the result as null.
     */
    @VisibleForTesting
    var organization: String? = null

    private val _fieldsState = MutableLiveData<FieldsState>()
    private val _pageState = MutableLiveData<PageState>()
    private val _submitButtonState = MutableLiveData<SubmitButtonState>()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    private val _deleteButtonVisibilityState = MutableLiveData<Boolean>()

    /**
     * Lazy, so the date is read once at the first year check and then reused for the rest of this
     * ViewModel's life.
     */
    private val currentDate = lazy {
        CalendarHelper.now()
    }

    //region PageState
    val fieldsState: LiveData<FieldsState>
        get() = _fieldsState
    val pageState: LiveData<PageState>
        get() = _pageState
    val submitButtonState: LiveData<SubmitButtonState>
        get() = _submitButtonState
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent
    val deleteButtonVisibilityState: LiveData<Boolean>
        get() = _deleteButtonVisibilityState
    //endregion

    init {
        // The second argument is true when no qualification was passed, that is, in add mode.
        tracker.init(entryPoint, qualificationToUpdate == null)
        tracker.trackPageLoaded()

        _submitButtonState.value = SubmitButtonState(action)
        // The delete button shows only when modifying an existing qualification.
        _deleteButtonVisibilityState.value =
            action == JobFormAction.MODIFICATION && qualificationToUpdate != null
        // Loading starts at construction; the method stays public so the view can retry after an
        // Error state.
        loadPageData()
    }

    /**
     * Load the list of certifications to display in a dialog.
     * Initialize the qualification (if it is an update).
     */
    fun loadPageData() = viewModelScope.launch {
        _pageState.value = PageState.Loading
        try {
            certifications = profileUseCase.getCertifications()
            _pageState.value = PageState.Loaded

            // Pre-filling happens only after certifications load, so getCertificationLabel can
            // turn the stored level id into a label; a load failure skips pre-filling too.
            qualificationToUpdate?.let { qualification ->
                level = qualification.level
                name = qualification.name
                // The year is kept as text to match the input field, e.g. 2015 becomes "2015".
                year = qualification.year.toString()
                organization = qualification.organization

                _fieldsState.value = state
            }
        } catch (exception: CancellationException) {
            throw exception // Expected to be thrown to finish the execution
        } catch (exception: Exception) {
            // Any other failure shows the Error page state and leaves certifications at its
            // previous value.
            _pageState.value = PageState.Error
        }
    }

    fun onSelectLevelButtonClicked() {
        certifications?.run {
            _navigationEvent.value = NavigationEvent.ShowItemSelector(
                LEVEL_SELECTOR_ID,
                run {
                    // Maps each certification to a TextItem of id and label, keeping list order,
                    // with capacity preset to the list size.
                    val items = ArrayList<TextItem>(size)
                    for (certification in 0 until size) {
                        items.add(
                            TextItem(
                                get(certification).id,
                                get(certification).label
                            )
                        )
                    }
                    items
                }
            )
        }
    }

    /**
     * @param selectorId Id used to determine which item to update
     * @param itemId Id of the candidate form data item.
     */
    fun onItemSelected(selectorId: Int, itemId: String) {
        // Only the level selector id is handled; results from any other selector id are ignored.
        when (selectorId) {
            LEVEL_SELECTOR_ID -> {
                level = itemId
                _fieldsState.value = state
            }
        }
    }

    fun onNameTextChanged(text: String) {
        name = text
        // Republishing a fresh state has errors left at null, so any errors shown after a failed
        // submit disappear on the next edit.
        _fieldsState.value = state
    }

    fun onYearTextChanged(text: String) {
        year = text
        _fieldsState.value = state
    }

    fun onOrganizationTextChanged(text: String) {
        organization = text
        _fieldsState.value = state
    }

    fun onDeleteQualificationClicked() {
        tracker.trackQualificationDeletionClicked()
        _navigationEvent.value = NavigationEvent.ShowDeletionConfirmation
    }

    fun onDeleteQualificationConfirmationClicked() {
        tracker.trackQualificationDeletionConfirmation()
        _navigationEvent.value = NavigationEvent.DeleteExperience
    }

    /**
     * Goes to the previous page and send the resulting [Qualification] object according to the
     * data entered on the screen.
     */
    fun onSubmitButtonClicked() {
        // Errors from all three checks are concatenated in level, name, year order, so every
        // failing field is reported at once.
        val errors = this.getLevelErrors() + getNameErrors() + getYearErrors()
        if (errors.isNotEmpty()) {
            _fieldsState.value = state.apply {
                this.errors = errors
            }
        } else {
            // The requireNotNull calls cannot fail here, because an empty error list means level
            // and name are non-blank and year parses as an Int.
            _navigationEvent.value = NavigationEvent.CloseWithResult(
                qualification = Qualification(
                    level = requireNotNull(level),
                    name = requireNotNull(name),
                    year = requireNotNull(year).toInt(),
                    organization = organization
                )
            )
        }
    }

    //region Data getter / mapper
    private fun getLevelErrors(): List<FieldsState.Error> {
        return if (level.isNullOrBlank()) {
            listOf(FieldsState.Error.LEVEL_NOT_SELECTED)
        } else {
            listOf()
        }
    }

    private fun getNameErrors(): List<FieldsState.Error> {
        val errors = mutableListOf<FieldsState.Error>()

        // A blank name such as " " gives NAME_NOT_FILLED; a one-character name such as "A" gives
        // NAME_CHARS_LENGTH; the raw length counts spaces.
        if (name.isNullOrBlank()) {
            errors.add(FieldsState.Error.NAME_NOT_FILLED)
        } else if (name?.length == 1) {
            errors.add(FieldsState.Error.NAME_CHARS_LENGTH)
        }

        return errors
    }

    private fun getYearErrors(): List<FieldsState.Error> {
        val errors = mutableListOf<FieldsState.Error>()

        // The else-if chain stops at the first failure, so at most one year error is returned:
        // "abc" is invalid input, "99" fails the length check, a four-digit year after the current
        // one is above current, "1900" is below the limit, and "1920" passes.
        if (year.isNullOrBlank()) {
            errors.add(FieldsState.Error.YEAR_NOT_FILLED)
        } else if (year?.toIntOrNull() == null) {
            errors.add(FieldsState.Error.YEAR_INVALID_INPUT)
        } else if (year?.length != 4) {
            errors.add(FieldsState.Error.YEAR_CHARS_LENGTH)
        } else if (year!!.toInt() > currentDate.value.get(Calendar.YEAR)) {
            errors.add(FieldsState.Error.YEAR_ABOVE_CURRENT)
        } else if (year!!.toInt() < MINIMUM_YEAR_SELECTION) {
            errors.add(FieldsState.Error.YEAR_BELOW_LIMIT)
        }

        return errors
    }

    /**
     * Returns null when certifications are not loaded or no item has this id; state then shows no
     * level even though level is set.
     */
    private fun getCertificationLabel(id: String): String? {
        return certifications?.firstOrNull { item ->
            item.id == id
        }?.label
    }
    //endregion

    /**
     * Computed for each refresh of [fieldsState] LiveData. This allows to convert
     * internal data to a more user-friendly form able to be display on the view.
     *
     * @return The current data to manage.
     */
    @VisibleForTesting
    val state: FieldsState
        get() = FieldsState(
            level = level?.let { getCertificationLabel(it) },
            name = name,
            year = year,
            organization = organization
        )

    //region States
    data class FieldsState(
        val level: String?,
        val name: String?,
        val year: String?,
        val organization: String?,
        var errors: List<Error>? = null
    ) {
        // Validation outcomes set on FieldsState.errors when a submit fails.
        enum class Error {
            NAME_NOT_FILLED,
            NAME_CHARS_LENGTH,
            LEVEL_NOT_SELECTED,
            YEAR_NOT_FILLED,
            YEAR_CHARS_LENGTH,
            YEAR_INVALID_INPUT,
            YEAR_ABOVE_CURRENT,
            YEAR_BELOW_LIMIT
        }
    }

    /**
     * Loading is set when each load starts, and then either Loaded or Error.
     */
    sealed class PageState {
        object Loading : PageState()
        object Loaded : PageState()
        object Error : PageState()
    }

    /**
     * Carries the form action the screen was opened with.
     */
    data class SubmitButtonState(val textAction: JobFormAction)

    /**
     * One-shot events for the view, sent through a SingleLiveEvent.
     */
    sealed class NavigationEvent {
        data class ShowItemSelector(
            val selectorId: Int,
            val items: List<TextItem>
        ) : NavigationEvent()

        data class CloseWithResult(val qualification: Qualification) : NavigationEvent()
        object ShowDeletionConfirmation : NavigationEvent()
        /**
         * Emitted after the user confirms deletion; it carries no data.
         */
        object DeleteExperience : NavigationEvent()
    }
    //endregion

    companion object {
        /**
         * Sent out with ShowItemSelector and expected back in onItemSelected to mark the choice as
         * a level.
         */
        const val LEVEL_SELECTOR_ID = 3450
        /**
         * Inclusive lower bound: 1920 passes, 1919 gives YEAR_BELOW_LIMIT.
         */
        const val MINIMUM_YEAR_SELECTION = 1920
    }
}
