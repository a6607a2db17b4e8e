/*
 * Converts domain report reasons into UI models and maps a report source to its domain reference.
 */
package com.fenlelia.profilereport.mapper

import com.fenlelia.domains.report.model.ReportReasons
import com.fenlelia.domains.report.model.ReportReference
import com.fenlelia.domains.report.model.SubReason
import com.fenlelia.profilereport.ReportSource
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.fenlelia.profilereport.viewmodel.SubReasonUi

/**
 * Order is kept, each reason's name becomes its id, and an empty reasons list gives an empty list.
 */
internal fun ReportReasons.toReasonUiModel(): List<ReportReasonUi> =
    reasons.map {
        ReportReasonUi(
            reasonId = it.name,
            label = it.label,
            subReasons = it.subReasons.toSubReasonUiModel(),
        )
    }

internal fun List<SubReason>.toSubReasonUiModel(): List<SubReasonUi> =
    this.map {
        SubReasonUi(
            reason = it.name,
            label = it.label,
            detail = it.detail,
        )
    }

/**
 * A new ReportSource value needs its own branch here, since this when is an expression with no
 * else.
 */
internal fun ReportSource.toReportReference(): ReportReference = when (this) {
    ReportSource.PROFILE -> ReportReference.PROFILE
    ReportSource.MESSAGING -> ReportReference.MESSAGING
}
