package fr.ixvator.features.adreport

/**
 * Errors of the ad-report flow
 */
sealed class AdReportError : Exception() {
    /**
     * Unspecified error.
     */
    object Default : AdReportError()

    /**
     * Network error.
     */
    object Network : AdReportError()
}
