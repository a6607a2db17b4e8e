/*
 * Top-level report reason holding the sub-reasons that can be chosen beneath it.
 */
package com.fenlelia.domains.report.model

data class ReportReason(
    val name: String,
    val label: String,
    val subReasons: List<SubReason>,
)
