/*
 * Snackbar state marker pairing an error message type, a report action and a severity.
 */
package app.ad.model2

data class DisplaySnackBar internal constructor(
    val message: ErrorType,
    val action: ReportDialogAction,
    val style: Severity
) : StateMarker
