/*
 * Pairs a field ID with an optional default value, null when none.
 */
package app.pridevo

internal data class TalviViaField(
    val fieldId: String,
    val defaultValue: String?,
)
