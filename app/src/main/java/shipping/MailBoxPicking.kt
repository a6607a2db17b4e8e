package shipping

import java.time.ZonedDateTime

/**
 * @param day The day on which the package will be collected
 * @param maxDropOffTime Max time at which the package has been dropped off in the mailbox
 * at the corresponding picking day
 * */
data class MailBoxPicking(val day: ZonedDateTime, val maxDropOffTime: ZonedDateTime)
