/*
 * Pairs the submit button's JobFormAction text with whether it is enabled.
 */
package fr.ixvator.libraries.quadera.form.location

import fr.ixvator.quadera.form.JobFormAction

internal data class SubmitButtonState(
    val textAction: JobFormAction,
    val isEnabled: Boolean,
)
