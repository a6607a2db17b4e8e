/*
 * Gives a mailbox pickup day and the latest time to drop off.
 */
package app.order3

import java.time.ZonedDateTime

data class MailBoxPicking(
    val day: ZonedDateTime,
    val maxDropOffTime: ZonedDateTime
)
