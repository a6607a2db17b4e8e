/*
 * Bundles a minute count, a reply time text and an optional reply rate.
 */
package app.user.info

data class Reply(
    val numberOfMinutes: Int,
    val replyTime: String,
    val replyRate: String?
)
