/*
 * Converts report network models to domain models and back. Reason responses become ReportReasons,
 * a Report becomes the POST body, and API failures reduce to a ReportError.
 */
package com.fenlelia.repository.report.mapper

import com.fenlelia.domains.report.model.Report
import com.fenlelia.domains.report.model.ReportError
import com.fenlelia.domains.report.model.ReportReason
import com.fenlelia.domains.report.model.ReportReasons
import com.fenlelia.domains.report.model.SubReason
import com.fenlelia.repository.report.api.PostReportRequestBody
import com.fenlelia.repository.report.api.ReportReasonResponse
import com.fenlelia.repository.report.api.SubReasonResponse
import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Throws IllegalArgumentException if a reason has no key or label; a null subReasons list becomes
 * an empty list.
 */
internal fun List<ReportReasonResponse>.toDomainModel(): ReportReasons {
    return map {
        ReportReason(
            key = requireNotNull(it.key),
            label = requireNotNull(it.label),
            subReasons = it.subReasons?.toDomainModel().orEmpty()
        )
    }.let { ReportReasons(it) }
}

// Distinct JVM name: both overloads erase to toDomainModel(List)
@JvmName("subReasonsToDomainModel")
internal fun List<SubReasonResponse>.toDomainModel(): List<SubReason> {
    // Drops null entries first. A null comment becomes an empty string, while a null key or label
    // throws.
    return filterNotNull().map {
        SubReason(
            key = requireNotNull(it.key),
            label = requireNotNull(it.label),
            comment = it.comment.orEmpty()
        )
    }
}

/**
 * Renames fields on the way out: userId becomes aggregatorId, subReason becomes type, referenceId
 * becomes listId, and reference.value becomes comment.
 */
internal fun Report.toRequestBody(): PostReportRequestBody {
    return PostReportRequestBody(
        aggregatorId = userId,
        mainReason = mainReason,
        type = subReason,
        listId = referenceId,
        comment = reference.value
    )
}

internal fun ApiCallFailure.mapToDomainError(): ReportError {
    return when {
        // Only HTTP 409 gives AlreadySentError; for example, a 500 or a non-HTTP failure gives
        // Technical.
        this is ApiCallFailure.Http && code == 409 -> ReportError.AlreadySentError
        else -> ReportError.Technical
    }
}
