/*
 * Holds an optional presence status, text, last activity time and enabled flag.
 */
package user.profile

import java.time.ZonedDateTime

data class Presence(
	val status: UserCardPresenceStatus?,
	val presenceText: String?,
	val lastActivity: ZonedDateTime?,
	val enabled: Boolean?
)
