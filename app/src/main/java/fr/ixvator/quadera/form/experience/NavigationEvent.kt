/*
 * Navigation outcomes of the experience form: either a submission with the entered values, or
 * deletion.
 */
package fr.ixvator.quadera.form.experience

import java.util.Date

internal sealed class NavigationEvent {
    data class SubmitExperience(
        val companyName: String,
        val jobTitle: String,
        val startDate: Date?,
        val endDate: Date?,
        val isCurrentJob: Boolean
    ) : NavigationEvent()

    data object DeleteExperience : NavigationEvent()
}
