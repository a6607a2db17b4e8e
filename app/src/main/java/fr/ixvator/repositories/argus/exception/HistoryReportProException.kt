/*
 * Four singleton objects list the failure kinds; because the interface is sealed, a when over them
 * can be exhaustive.
 */
package fr.ixvator.repositories.argus.exception

sealed interface HistoryReportProException {
    object IncorrectParams : HistoryReportProException
    object IncorrectNumberplate : HistoryReportProException
    object VehicleNotFound : HistoryReportProException
    object TechnicalError : HistoryReportProException
}
