/*
 * Pairs a JobForm with its validation errors keyed by string, as a SingletonBase subtype printed
 * as Error(...).
 */
package jobapplication

import app.form.ApplicationError
import app.form.JobForm

data class ValidationError(
    val jobForm: JobForm,
    val errors: Map<String, ApplicationError>
) : SingletonBase() {
    override fun toString(): String = "Error(jobForm=$jobForm, errors=$errors)"
}
