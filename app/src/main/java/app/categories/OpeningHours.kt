/*
 * Opening-hours text paired with a display length limit.
 */
package app.categories

data class OpeningHours(
    val value: String,
    val allowedTextLength: Int
)
