/*
 * Holds the submit button's action label and its enabled flag.
 */
package address.selection

import fr.ixvator.quadera.form.JobFormAction

data class SubmitButtonState(
    val textAction: JobFormAction,
    val isEnabled: Boolean
)
