/*
 * Inputs for opening the booking screen: the ad, optional stay dates, and optional referrer and
 * search context.
 */
package fr.ixvator.navigation.booking

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import java.util.Calendar

data class BookingRequest(
    val ad: Ad,
    val checkIn: Calendar?,
    val checkOut: Calendar?,
    val adReferrerInfo: AdReferrerInfo? = null,
    val searchRequestModel: SearchRequestModel? = null
)
