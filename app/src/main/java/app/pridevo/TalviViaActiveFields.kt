/*
 * Holds whether the fields may be edited and which field IDs are active.
 */
package app.pridevo

internal data class TalviViaActiveFields(
    val canEditTalviViaFields: Boolean,
    val fieldIds: List<String>,
)
