/*
 * Immutable value pairing an associated string key with a ReportSection.
 */
package app.alerts

data class AnswerRepresentation(
    val associatedKey: String,
    val codecType: ReportSection
)
