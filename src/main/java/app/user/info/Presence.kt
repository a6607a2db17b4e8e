/*
 * Holds an optional status, presence text, last activity time and enabled flag.
 */
package app.user.info

import java.time.ZonedDateTime

data class Presence(
    val status: DashboardSearchMapperState?,
    val presenceText: String?,
    val lastActivity: ZonedDateTime?,
    val enabled: Boolean?
)
