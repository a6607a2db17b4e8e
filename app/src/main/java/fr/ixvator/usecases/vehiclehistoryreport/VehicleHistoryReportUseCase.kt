/*
 * Wraps the argus repository's history-report calls for callers. The three create calls pass the
 * repository result through the converters in VehicleHistoryReportUseCaseKt, which map failures to
 * this module's exceptions and turn a response with missing fields into a technical failure. The
 * request call maps only its failure, and the validate and visibility calls return the repository
 * result as is. Listing ids are Long for create and validate but String for request and
 * visibility.
 */
package fr.ixvator.usecases.vehiclehistoryreport

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReport
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportException
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportProException
import javax.inject.Inject

class VehicleHistoryReportUseCase @Inject constructor(
    private val argusRepository: ArgusRepository
) {

    suspend fun createVehicleHistoryReportFromDeposit(
        numberplate: String,
        vin: String,
        mileage: String
    ): ResultOf<VehicleHistoryReport, VehicleHistoryReportException> {
        return argusRepository.createHistoryReport(numberplate, vin, mileage).toVehicleHistoryReport()
    }

    suspend fun createVehicleHistoryReportAfterDeposit(
        listId: Long,
        numberplate: String,
        vin: String
    ): ResultOf<VehicleHistoryReport, VehicleHistoryReportException> {
        return argusRepository.createHistoryReport(listId, numberplate, vin).toVehicleHistoryReport()
    }

    suspend fun createProVehicleHistoryReport(listId: Long):
        ResultOf<VehicleHistoryReport, VehicleHistoryReportProException> {
            // Pro reports have their own error type, so they use toProVehicleHistoryReport rather
            // than the plain converter.
            return argusRepository.createHistoryReportForPro(listId).toProVehicleHistoryReport()
        }

    suspend fun requestVehicleHistoryReport(listId: String):
        ResultOf<Unit, VehicleHistoryReportException> {
            return argusRepository.requestForHistoryReport(listId)
                .mapFailure { it.toVehicleHistoryReportException() }
        }

    suspend fun validateHistoryReport(listId: Long, display: Boolean) =
        argusRepository.validateHistoryReport(listId, display)

    suspend fun updateVisibilityHistoryReport(listId: String, display: Boolean) =
        argusRepository.updateVisibility(listId, display)
}
