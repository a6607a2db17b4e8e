/*
 * Builds the data for applying to an ad by joining the ad's display info, the user's contact
 * details and tracking fields read from the ad and its location.
 */
package fr.ixvator.core.job

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad

/**
 * Converts an [Ad] to [JobIxdeVanInfo].
 */
fun Ad.toJobIxdeVanInfo(user: User): JobIxdeVanInfo {
    val jobAdInfo = toJobAdInfo()
    val zalroRenRedirect = this.zalroRenRedirect
    val adId = this.id
    val jobAtsName = this.parameters.jobAtsName

    // Only a verified phone number is passed on; the city, region and department are null when the
    // ad has no location or that part is missing.
    return JobIxdeVanInfo(
        jobAdInfo = jobAdInfo,
        zalroRenRedirect = zalroRenRedirect,
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        phoneNumber = user.verifiedPhoneNumber?.number,
        trackingData = JobIxdeVanTrackingData(
            adId = adId,
            jobAtsName = jobAtsName,
            city = location?.city?.city,
            region = location?.region?.label,
            department = location?.department?.label,
            adType = this.adType?.toString(),
        ),
    )
}
