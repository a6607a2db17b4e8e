/*
 * Small helpers for equality, hashing, date filtering and mapping upload credentials.
 */
package app.ui4

import fr.ixvator.repositories.messaging.entities.api.GetCredentialsResult
import java.time.LocalDate
import java.util.ArrayList

/**
 * True for the same reference, two nulls included, or when a non-null o1 equals o2.
 */
fun equalsNullSafe(
    o1: Any?,
    o2: Any?,
): Boolean = o1 === o2 || (o1 != null && o1 == o2)

fun List<LocalDate>.filterRecentDates(): ArrayList<LocalDate> {
    val currentDate = LocalDate.now()
    val firstDayUpcomingMonth = currentDate.lastDayOfMonth()
    val firstDayThreeMonthsPriorUpcoming = firstDayUpcomingMonth
        .minusMonths(3)
        .withDayOfMonth(1)

    return ArrayList(
        filter {
            // Keeps dates strictly after the start bound and up to and including the end bound.
            it.isAfter(firstDayThreeMonthsPriorUpcoming) &&
                (it.isBefore(firstDayUpcomingMonth) || it.isEqual(firstDayUpcomingMonth))
        }
    )
}

/**
 * Element order matters, and a null element hashes as 0.
 */
fun hashAll(vararg objects: Any?): Int {
    return objects.contentHashCode() // Using contentHashCode for arrays
}

fun GetCredentialsResult.toUploadCredentials(): UploadCredentials {
    this.credentials.objectContentType
    // credentialsDetail is passed on as formInputs.
    return UploadCredentials(
        uuid = this.credentials.uuid,
        uploadUrl = this.credentials.uploadUrl,
        objectPath = this.credentials.objectPath,
        formInputs = this.credentials.credentialsDetail,
    )
}
