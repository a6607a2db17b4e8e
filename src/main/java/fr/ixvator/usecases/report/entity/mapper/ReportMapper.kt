/*
 * Converts user-report data between repository and domain models. Reason lists are mapped inward,
 * a filled report is mapped outward, and repository errors are reduced to the smaller ReportError
 * set.
 */
package fr.ixvator.usecases.report.entity.mapper

import fr.ixvator.repositories.userreport.entity.UserReportReasonRepositoryModel
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryError
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryModel
import fr.ixvator.usecases.report.entity.Report
import fr.ixvator.usecases.report.entity.ReportError
import fr.ixvator.usecases.report.entity.ReportReason
import fr.ixvator.usecases.report.entity.ReportReference

/**
 * Each reason needs a reference, index, id and label. requireNotNull throws
 * IllegalArgumentException on the first null, so one incomplete entry fails the whole list instead
 * of being skipped.
 */
internal fun mapDataToDomain(reasons: List<UserReportReasonRepositoryModel>): List<ReportReason> {
    return reasons.map {
        ReportReason(
            reference = ReportReference.fromValue(
                value = requireNotNull(value = it.reference),
            ),
            order = requireNotNull(value = it.index).toInt(),
            id = requireNotNull(value = it.id),
            label = requireNotNull(value = it.label),
            extraDetail = it.labelDetail,
            subReasons = null,
            isExtraDetailsMandatory = it.displayReasonMessage ?: false,
        )
    }
}

/**
 * The reason's extraDetail is sent as otherReasonMessage alongside the reason id.
 */
internal fun mapDomainToData(report: Report): UserReportRepositoryModel = UserReportRepositoryModel(
    reportedUserId = report.reportedUserId,
    reasonId = report.reason.id,
    otherReasonMessage = report.reason.extraDetail,
    reportedObjectId = report.reportedObjectId,
)

/**
 * Only ConflictReference becomes AlreadyReported and Network stays Network, while every other
 * technical case becomes Technical. Because there is no else branch, a new error subtype will not
 * compile until it is mapped here.
 */
internal fun mapToError(error: UserReportRepositoryError): ReportError =
    when (error) {
        is UserReportRepositoryError.Network -> ReportError.Network
        is UserReportRepositoryError.Technical.ConflictReference -> ReportError.AlreadyReported
        is UserReportRepositoryError.Technical.InconsistentData,
        is UserReportRepositoryError.Technical.InvalidAuthentication,
        is UserReportRepositoryError.Technical.InvalidReference,
        is UserReportRepositoryError.Technical.MalformedRequestAuthentication,
        is UserReportRepositoryError.Technical.ServiceInternalError,
        is UserReportRepositoryError.Technical.ServiceUnavailable,
        is UserReportRepositoryError.Technical.Unknown,
        is UserReportRepositoryError.Technical.UnknownHttpError -> ReportError.Technical
    }
