/*
 * Marks ad adId as applied, with the date it was sent.
 */
package app.applications

import java.util.Date

data class Applied(
    val adId: String,
    val applicationSentDate: Date,
): JobListener
