package fr.ixvator.repositories.argus.exception

/**
 * This is not a Throwable, so it can't be thrown; a when over these four objects needs no else
 * branch.
 */
sealed class HistoryReportException {
    /**
     * VIN number doesn't match required criteria
     */
    object IncorrectVin : HistoryReportException()

    /**
     * A history-report for the given VIN already exists.
     */
    object ReportAlreadyExists : HistoryReportException()

    /**
     * BE internal technical error
     */
    object Technical : HistoryReportException()

    /**
     * Vehicle can't be found
     */
    object VehicleNotFound : HistoryReportException()
}
