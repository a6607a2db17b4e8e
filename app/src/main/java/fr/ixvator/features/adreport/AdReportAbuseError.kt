/*
 * Error type for abuse reporting, with one singleton case for network failures and one default
 * case.
 */
package fr.ixvator.features.adreport

sealed class AdReportAbuseError : Exception() {
    object Network : AdReportAbuseError()

    object Default : AdReportAbuseError()
}
