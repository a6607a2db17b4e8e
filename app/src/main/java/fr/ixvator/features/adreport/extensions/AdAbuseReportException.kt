/*
 * Maps each repository abuse-report exception case to the matching feature-level report error.
 */
package fr.ixvator.features.adreport.extensions

import fr.ixvator.features.adreport.AdReportError
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException

/**
 * There is no else branch, so any new exception case must get a branch here to compile.
 */
internal fun AdAbuseReportException.toError(): AdReportError = when (this) {
    AdAbuseReportException.Network -> AdReportError.Network
    AdAbuseReportException.Default -> AdReportError.Default
}
