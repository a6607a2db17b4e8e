/*
 * Holds a named sub reason with its label and detail.
 */
package app.report2

data class SubReason(
    val name: String,
    val label: String,
    val detail: String,
)
