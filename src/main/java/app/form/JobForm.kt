/*
 * Groups a form's id, its Semver version and its items in sections.
 */
package app.form

data class JobForm(
    val id: JobFormId,
    val sections: List<FormItem>,
    val version: Semver
)
