/*
 * Backs the job experience form: it combines delegated date-picker, current-job and field-holder
 * state, reads the form action, entry point and saved experience from the saved-state handle, and
 * turns the form fields into a submit navigation event. Picked dates are kept in fields as
 * millisecond strings and parsed back when read or submitted.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.quadera.form.experience.JobDate
import fr.ixvator.libraries.quadera.form.experience.JobDateType
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

internal abstract class BaseQuadeRaExperienceViewModel(
    handle: SavedStateHandle,
    fieldFormFactory: JobExperienceFieldFormFactory,
) : ViewModel(), QuadeRaDatePicker by QuadeRaDatePickerImpl(),
    CurrentJobHandler by CurrentJobHandlerImpl(handle),
    JobFieldFormHolder by JobFieldFormHolderImpl(handle, fieldFormFactory) {

    val action: JobFormAction = handle.requireParcelable("form_action_key")
    val entryPoint: EntryPoint = handle.requireParcelable("entry_point_key")

    private val experienceDelegate = handle.property<Experience?>("experience_key")
    val experience by experienceDelegate

    val navigationStateFlow: MutableStateFlow<NavigationEvent?> = MutableStateFlow(null)

    init {
        // A current job has no end date, so clear it whenever the job is marked as current.
        viewModelScope.launch {
            // A state flow replays its current value, so an experience that starts as current also
            // has its end date cleared when the view model is created.
            currentJobStateFlow.collectLatest { isInCurrentJob ->
                if (isInCurrentJob) {
                    onDatePicked(null, JobDateType.END)
                }
            }
        }
    }

    fun onDatePicked(timeStamp: Long?, jobDateType: JobDateType) {

        val experienceDateType = when (jobDateType) {
            JobDateType.START -> JobExperienceFieldType.StartDate
            JobDateType.END -> JobExperienceFieldType.EndDate
        }
        // A null timestamp is stored as the string "null", which both readers fail to parse:
        // submission then sends no date and getDateInMs falls back to now.
        updateField(experienceDateType, timeStamp.toString())
    }

    /**
     * Reads the form fields and emits them as a submit event.
     */
    fun onSubmitExperience() {
        // A date field that does not parse as a long is sent as a null date.
        navigationStateFlow.update {
            NavigationEvent.SubmitExperience(
                company = getValueForField(JobExperienceFieldType.Company),
                workplace = getValueForField(JobExperienceFieldType.Title),
                startDate = getValueForField(JobExperienceFieldType.StartDate).toLongOrNull()
                    ?.let { Date(it) },
                endDate = getValueForField(JobExperienceFieldType.EndDate).toLongOrNull()
                    ?.let { Date(it) },
                isCurrentJob = currentJobStateFlow.value,
            )
        }
    }

    /**
     * Pairs a date type with its field's millisecond value from getDateInMs.
     */
    fun JobDateType.toJobDate(): JobDate {
        val date = when (this) {
            JobDateType.START -> getDateInMs(JobExperienceFieldType.StartDate)
            JobDateType.END -> getDateInMs(JobExperienceFieldType.EndDate)
        }

        return JobDate(
            type = this,
            date = date
        )
    }

    fun getDateInMs(fieldType: JobExperienceFieldType): Long {
        // Empty, cleared or unparseable fields fall back to the current time, so an unset end date
        // reads as now.
        return getValueForField(fieldType).toLongOrDefault(CalendarHelper.now().timeInMillis)
    }
}
