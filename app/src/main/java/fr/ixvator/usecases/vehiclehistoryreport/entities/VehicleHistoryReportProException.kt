/*
 * Closed set of singleton failure cases for the pro report variant. Because the interface is
 * sealed, a when over these four objects can be exhaustive without an else branch.
 */
package fr.ixvator.usecases.vehiclehistoryreport.entities

sealed interface VehicleHistoryReportProException {
    object IncorrectParams : VehicleHistoryReportProException
    object IncorrectNumberplate : VehicleHistoryReportProException

    object VehicleNotFound : VehicleHistoryReportProException
    object TechnicalError : VehicleHistoryReportProException
}
