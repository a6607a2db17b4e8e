/*
 * Converts cancellation KPI API results into domain values. A failed call becomes a
 * CancellationKpiException, and a CancellationKPIResponse becomes a CancellationProjectedKpi by
 * mapping its nested KPI and its two status strings to enums. The private string mappers never
 * throw: any value they do not list falls back to a fixed default.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.CancellationKpiException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import fr.ixvator.repositories.lanmetra.entities.KpiResponse
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.CancellationProjectedKpi
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.Kpi
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.KpiType
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.PerformanceStatus
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.SanctionStatus

/**
 * Only an HTTP 404 gets its own meaning here. Any other HTTP code, and any failure that is not
 * ApiCallFailure.Http, becomes UnknownError carrying the failure's throwable.
 */
internal fun ApiCallFailure.toCancellationKPIException() =
    if (this is ApiCallFailure.Http) {
        when (code) {
            404 -> CancellationKpiException.NotEligibleToSanctions
            else -> CancellationKpiException.UnknownError(throwable)
        }
    } else {
        CancellationKpiException.UnknownError(throwable)
    }

internal fun CancellationKPIResponse.toProjectedKPI(): CancellationProjectedKpi {
    return CancellationProjectedKpi(
        kpi = kpiResponse.toKPI(),
        performanceStatus = performanceStatus.toPerformanceStatus(),
        sanctionStatus = sanctionStatus.toSanctionStatus()
    )
}

internal fun KpiResponse.toKPI(): Kpi {
    return Kpi(
        percentage = this.value,
        type = this.type.toKpiType()
    )
}

private fun String.toSanctionStatus(): SanctionStatus =
    when (this) {
        "sanctioned" -> SanctionStatus.SANCTIONED
        "in_default" -> SanctionStatus.IN_DEFAULT
        "ok" -> SanctionStatus.OK
        "to_be_sanctioned" -> SanctionStatus.TO_BE_SANCTIONED
        "to_be_in_default" -> SanctionStatus.TO_BE_IN_DEFAULT
        else -> {
            // An unlisted status string maps to OK, so a new server value reads as not sanctioned
            // instead of failing.
            SanctionStatus.OK
        }
    }

private fun String.toPerformanceStatus(): PerformanceStatus =
    when (this) {
        "terrible" -> PerformanceStatus.TERRIBLE
        "pending" -> PerformanceStatus.PENDING
        "average" -> PerformanceStatus.AVERAGE
        "bad" -> PerformanceStatus.BAD
        "good" -> PerformanceStatus.GOOD
        else -> {
            // An unrecognized performance string is treated as PENDING.
            PerformanceStatus.PENDING
        }
    }

private fun String.toKpiType(): KpiType =
    when {
        // Comparison is exact and case-sensitive, so "Sent" falls through to the else branch and
        // yields AVAILABLE, the same as any other unlisted value.
        this == "available" -> KpiType.AVAILABLE
        this == "sent" -> KpiType.SENT
        else -> KpiType.AVAILABLE
    }
