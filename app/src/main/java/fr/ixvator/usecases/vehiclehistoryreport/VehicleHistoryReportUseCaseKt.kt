/*
 * Converts argus repository history-report results into use-case types. Each result converter
 * first maps the failure through the matching exception mapper. On success it then requires
 * privateUrl, publicUrl and reference to be non-null. The exception mappers are exhaustive when
 * expressions with no else branch, so a new repository case will not compile until a branch is
 * added here.
 */
@file:JvmName("VehicleHistoryReportUseCaseKt")

package fr.ixvator.usecases.vehiclehistoryreport

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import fr.ixvator.repositories.argus.exception.HistoryReportException
import fr.ixvator.repositories.argus.exception.HistoryReportProException
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReport
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportException
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportProException
import org.jetbrains.annotations.VisibleForTesting

// A response missing any of its fields is reported as a technical error.
@VisibleForTesting
fun ResultOf<HistoryReportResponse, HistoryReportException>.toVehicleHistoryReport():
    ResultOf<VehicleHistoryReport, VehicleHistoryReportException> =
        when (val result = mapFailure { it.toVehicleHistoryReportException() }) {
            is ResultOf.Success -> try {
                // requireNotNull throws on null, and the catch below turns that into Technical;
                // for example, a response with both urls set but reference null gives
                // Failure(Technical).
                ResultOf.Success(
                    VehicleHistoryReport(
                        privateUrl = requireNotNull(result.value.privateUrl),
                        publicUrl = requireNotNull(result.value.publicUrl),
                        reference = requireNotNull(result.value.reference)
                    )
                )
            } catch (e: Throwable) {
                // This catches any Throwable, so any error while building the report also becomes
                // Technical instead of reaching the caller.
                ResultOf.Failure(VehicleHistoryReportException.Technical)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }

// A response missing any of its fields is reported as a technical error.
@VisibleForTesting
fun ResultOf<HistoryReportResponse, HistoryReportProException>.toProVehicleHistoryReport():
    ResultOf<VehicleHistoryReport, VehicleHistoryReportProException> =
        when (val result = mapFailure { it.toVehicleHistoryReportProException() }) {
            is ResultOf.Success -> try {
                // These are the same field checks as the non-pro converter, but a missing field
                // becomes the pro error type's TechnicalError.
                ResultOf.Success(
                    VehicleHistoryReport(
                        privateUrl = requireNotNull(result.value.privateUrl),
                        publicUrl = requireNotNull(result.value.publicUrl),
                        reference = requireNotNull(result.value.reference)
                    )
                )
            } catch (e: Throwable) {
                ResultOf.Failure(VehicleHistoryReportProException.TechnicalError)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }

/**
 * Maps each repository case one to one to the use-case case of the same name.
 */
fun HistoryReportException.toVehicleHistoryReportException(): VehicleHistoryReportException =
    when (this) {
        HistoryReportException.IncorrectVin ->
            VehicleHistoryReportException.IncorrectVin
        HistoryReportException.VehicleNotFound ->
            VehicleHistoryReportException.VehicleNotFound
        HistoryReportException.Technical ->
            VehicleHistoryReportException.Technical
        HistoryReportException.ReportAlreadyExists ->
            VehicleHistoryReportException.ReportAlreadyExists
    }

/**
 * Maps each pro repository case to the pro use-case case of the same name; here the technical case
 * is named TechnicalError on both sides, not Technical as above.
 */
fun HistoryReportProException.toVehicleHistoryReportProException(): VehicleHistoryReportProException =
    when (this) {
        HistoryReportProException.VehicleNotFound ->
            VehicleHistoryReportProException.VehicleNotFound
        HistoryReportProException.IncorrectParams ->
            VehicleHistoryReportProException.IncorrectParams
        HistoryReportProException.IncorrectNumberplate ->
            VehicleHistoryReportProException.IncorrectNumberplate
        HistoryReportProException.TechnicalError ->
            VehicleHistoryReportProException.TechnicalError
    }
