/*
 * Holds one report reason: identifier, texts, optional extra detail with its flag, reference and
 * index.
 */
package fr.ixvator.usecases.report.entity

data class ReportReason(
    val id: String,
    val label: String,
    val description: String?,
    val extraDetail: String?,
    val extraDetailNeeded: Boolean,
    val reference: ReportReference,
    val index: Int,
)
