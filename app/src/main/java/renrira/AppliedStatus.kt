/*
 * Application status value that records the date the application was sent.
 */
package renrira

import java.util.Date

data class AppliedStatus(val applicationSentDate: Date) : ApplicationStatus {
    override fun toString(): String = "Applied(applicationSentDate=$applicationSentDate)"
}
