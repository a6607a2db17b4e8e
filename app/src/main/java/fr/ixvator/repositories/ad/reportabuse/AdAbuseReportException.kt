/*
 * Failure kinds for reporting an ad's abuse, each a single shared instance: default and network.
 */
package fr.ixvator.repositories.ad.reportabuse

sealed class AdAbuseReportException : IllegalStateException() {
    object Default : AdAbuseReportException()
    object Network : AdAbuseReportException()
}
