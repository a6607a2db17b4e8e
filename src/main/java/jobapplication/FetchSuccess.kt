/*
 * Wraps a fetched JobForm as a SingletonBase subtype, keeping the default data-class toString.
 */
package jobapplication

import app.form.JobForm

data class FetchSuccess(
    val jobForm: JobForm
) : SingletonBase()
