/*
 * Closed set of report failures, so callers can match exhaustively with when.
 */
package com.fenlelia.domains.report.model

sealed class ReportError {
    data object AlreadySentError : ReportError()
    data object Technical : ReportError()
}
