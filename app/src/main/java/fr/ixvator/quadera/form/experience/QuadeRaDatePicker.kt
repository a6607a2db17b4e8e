/*
 * Tracks which job date, start or end, is being picked, with null meaning none is requested.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobDateType
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import kotlinx.coroutines.flow.StateFlow

interface QuadeRaDatePicker {

    fun dismissDate()

    val dateStateFlow: StateFlow<JobDateType?>

    fun onDateUpdateRequested(jobExperienceFieldType: JobExperienceFieldType)
}
