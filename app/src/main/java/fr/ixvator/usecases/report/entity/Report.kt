/*
 * Report ties a reported user and object to one ReportReason.
 */
package fr.ixvator.usecases.report.entity

data class Report(
    val reportedUserId: String,
    val reportedObjectId: String,
    val reason: ReportReason,
)
