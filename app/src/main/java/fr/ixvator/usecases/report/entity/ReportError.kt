package fr.ixvator.usecases.report.entity

sealed interface ReportError {

    /**
     * A technical issue occurred.
     */
    object Technical : ReportError

    /**
     * A network issue occurred.
     */
    object Network : ReportError

    /**
     * A mapping problem occurred.
     */
    object Mapping : ReportError

    /**
     * The reported object was already reported before.
     */
    object AlreadyReported : ReportError
}
