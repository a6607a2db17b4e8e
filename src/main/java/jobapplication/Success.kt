/*
 * Wraps a JobForm as a SingletonBase subtype, keeping the default data-class equality and
 * toString.
 */
package jobapplication

import app.form.JobForm

data class Success(
    val jobForm: JobForm
) : SingletonBase()
