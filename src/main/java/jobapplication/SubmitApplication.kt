/*
 * Carries the JobForm to submit, as a FormViewModel subtype, with data-class equality.
 */
package jobapplication

import app.form.JobForm

data class SubmitApplication(
    val jobForm: JobForm
) : FormViewModel()
