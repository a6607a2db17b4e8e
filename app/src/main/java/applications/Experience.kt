/*
 * Describes one job entry: company, title, start, optional end and an isActual flag.
 */
package applications

internal data class Experience(
    val companyName: String,
    val title: String,
    val startedAt: String,
    val endedAt: String?,
    val isActual: Boolean,
)
