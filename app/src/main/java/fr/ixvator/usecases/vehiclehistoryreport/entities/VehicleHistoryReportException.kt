/*
 * Closed set of singleton failure cases for a vehicle history report. It is not a Throwable, so
 * the cases cannot be thrown.
 */
package fr.ixvator.usecases.vehiclehistoryreport.entities

sealed class VehicleHistoryReportException {
    object IncorrectVin : VehicleHistoryReportException()
    object VehicleNotFound : VehicleHistoryReportException()
    object ReportAlreadyExists : VehicleHistoryReportException()

    object Technical : VehicleHistoryReportException()
}
