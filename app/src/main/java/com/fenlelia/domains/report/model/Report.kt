/*
 * Data passed to submitReport: the reporting user, the chosen main and sub reason, plus a
 * reference and its id.
 */
package com.fenlelia.domains.report.model

import fr.ixvator.usecases.report.entity.ReportReference

data class Report(
    val userId: String,
    val mainReason: String,
    val subReason: String,
    val reference: ReportReference,
    val referenceId: String
)
