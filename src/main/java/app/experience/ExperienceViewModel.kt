/*
 * Base view model for the experience form, built from a SavedStateHandle. It restores the edited
 * experience and entry point, owns the field store and current-job flag, and holds a flow naming
 * the requested date picker. Setters write into the store's fields. A coroutine started at
 * construction rebuilds formState as a SubmitExperience snapshot each time the store's state
 * emits. Date fields hold milliseconds as text, parsed back to Long when read.
 */
package app.experience

import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposit6.ExperienceField
import app.deposit6.JobDate
import app.deposit6.SessionPhase
import app.payment2.RemoteRepository
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.CitySearchRepository
import java.util.Calendar
import java.util.Date
import java.util.Locale

public abstract class ExperienceViewModel(
    savedStateHandle: SavedStateHandle,
    remoteRepository: RemoteRepository
) : ViewModel() {
    public val experienceState: ExperienceCurrentState = ExperienceCurrentState(savedStateHandle = savedStateHandle)
    public val experienceFields: ExperienceStore =
        ExperienceStore(savedStateHandle, remoteRepository)

    init {
        // Read from the saved state but not used by this view model
        val formAction = savedStateHandle.requireParcelable<Parcelable>("form_action_key") as JobFormAction
    }

    /**
     * A stored value of another type fails construction with a ClassCastException.
     */
    public val entryPoint: EntryPoint = savedStateHandle.requireParcelable<Parcelable>("entry_point_key") as EntryPoint
    public val experience: Experience? by savedStateHandle.property("experience_key")
    public val formState: MutableStateFlow<ExperienceAction?> = MutableStateFlow(null)
    public val dateTypeState: CitySearchRepository = CitySearchRepository(14)

    /**
     * Declared after formState and experienceFields so both are initialized before the first
     * collection calls updateFormState; the job ends with viewModelScope.
     */
    init {
        viewModelScope.launch {
            experienceFields.experienceState.collect { updateFormState() }
        }
    }

    /**
     * Falls back to the current time when the text is empty or not a number, so the picker always
     * has a date.
     */
    public fun getFieldTimeMillis(field: ExperienceField): Long =
        getFieldValue(field).toLongOrNull() ?: Calendar.getInstance(Locale.getDefault()).apply {
            firstDayOfWeek = Calendar.MONDAY
        }.timeInMillis

    /**
     * Date fields are read through toString and text fields through getText; first throws if the
     * store lacks the field.
     */
    public fun getFieldValue(fieldType: ExperienceField): String = when (fieldType) {
        ExperienceField.StartDate, ExperienceField.EndDate -> experienceFields.getFields()
            .first { it.getField() == fieldType }.toString()

        ExperienceField.Title, ExperienceField.Company -> experienceFields.getFields()
            .first { it.getField() == fieldType }.getText()
    }

    /**
     * A null date is written as the text null, which later parses to no value.
     */
    public fun setDate(date: Long?, jobDateType: SessionPhase) {
        val field = when (jobDateType) {
            SessionPhase.START -> ExperienceField.StartDate
            SessionPhase.END -> ExperienceField.EndDate
        }

        experienceFields.getFields().first { it.getField() == field }.setInput(
            input = "$date"
        )
    }

    /**
     * Only the two date fields map to a phase; Title or Company throws IllegalStateException.
     */
    public fun setDateType(jobExperienceFieldType: ExperienceField) {
        val data = when (jobExperienceFieldType) {
            ExperienceField.StartDate -> SessionPhase.START
            ExperienceField.EndDate -> SessionPhase.END
            else -> throw IllegalStateException("Date type not supported for $jobExperienceFieldType")
        }

        (dateTypeState.state as MutableStateFlow<SessionPhase?>).update {
            data
        }
    }

    /**
     * Non-numeric date text yields a null Date, and the current-job flag is read at call time
     * rather than collected.
     */
    public fun updateFormState() {
        formState.update {
            SubmitExperience(
                companyName = getFieldValue(ExperienceField.Company),
                jobTitle = getFieldValue(ExperienceField.Title),
                startDate = getFieldValue(ExperienceField.StartDate).toLongOrNull()
                    ?.let { Date(it) },
                endDate = getFieldValue(ExperienceField.EndDate).toLongOrNull()
                    ?.let { Date(it) },
                isCurrentJob = experienceState.isCurrentState.value
            )
        }
    }

    public fun buildJobDate(dateType: SessionPhase): JobDate {
        return JobDate(
            date = when (dateType) {
                SessionPhase.START -> getFieldTimeMillis(ExperienceField.StartDate)
                SessionPhase.END -> getFieldTimeMillis(ExperienceField.EndDate)
            }, jobPhase = dateType
        )
    }
}
