/*
 * Holds one form snapshot: a JobForm that may be null, validation errors keyed by string, and
 * whether sending the application failed.
 */
package jobapplication

import app.form.ApplicationError
import app.form.JobForm

data class FormState2(
    val jobForm: JobForm?,
    val validationErrors: Map<String, ApplicationError>,
    val hadErrorSendingApplication: Boolean
) {
    /**
     * Printed as FormState(...), not FormState2, so logs show the shorter name.
     */
    override fun toString(): String =
        "FormState(jobForm=$jobForm, validationErrors=$validationErrors, hadErrorSendingApplication=$hadErrorSendingApplication)"
}
