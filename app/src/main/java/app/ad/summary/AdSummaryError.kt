/*
 * Holds a single Throwable as the cause, with data-class equality and copy.
 */
package app.ad.summary

data class AdSummaryError(
    val cause: Throwable,
)
