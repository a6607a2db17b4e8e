/*
 * Holds one report with its reasons, reference and comment.
 */
package app.report2

data class Report(
    val userId: String,
    val mainReason: String,
    val subReason: String,
    val reference: ReportContext,
    val referenceId: String,
    val comment: String,
)
