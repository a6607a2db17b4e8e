/*
 * A report step subclass that holds one URL string, fixed at construction.
 */
package adreport.ui

internal class UrlDestination(
    val url: String
) : ReportStepBase()
