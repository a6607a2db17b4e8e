/*
 * Report request holding the ad id, queued only for a logged-in user.
 */
package ad.viewlinks

data class Report(
    val id: String
) : AdRegionContinuation()
