/*
 * Wrapper around the reason list returned by getReportReasons, kept in the order given.
 */
package com.fenlelia.domains.report.model

data class ReportReasons(
    val reasons: List<ReportReason>,
)
