/*
 * Maps a field type to the date it asks to pick and publishes it until dismissed; only start and
 * end fields map, and any other field throws.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobDateType
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class QuadeRaDatePickerImpl : QuadeRaDatePicker {

    override val dateStateFlow: MutableStateFlow<JobDateType?> = MutableStateFlow(null)

    override fun onDateUpdateRequested(jobExperienceFieldType: JobExperienceFieldType) {
        val datePickerType = when (jobExperienceFieldType) {
            JobExperienceFieldType.StartDate -> JobDateType.START
            JobExperienceFieldType.EndDate -> JobDateType.END
            else -> error("Date type not supported for $jobExperienceFieldType")
        }
        // The state flow drops equal values, so asking twice for the same date emits once.
        dateStateFlow.update { datePickerType }
    }

    override fun dismissDate() {
        dateStateFlow.update { null }
    }
}
