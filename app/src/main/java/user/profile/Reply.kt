/*
 * Holds reply figures: minutes, an optional rate, and reply time texts.
 */
package user.profile

data class Reply(
	val numberOfMinutes: Int,
	val rate: Int?,
	val replyTime: String,
	val replyTimeText: String?,
	val replyRate: String?
)
