/*
 * Marks the ad adId as not applied, with no date.
 */
package app.applications

data class NotApplied(
    val adId: String,
): JobListener
