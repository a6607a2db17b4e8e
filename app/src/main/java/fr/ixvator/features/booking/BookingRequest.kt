/*
 * Bundles the arguments BookingActivityResultContract passes to the navigator. Null dates,
 * referrer info or search model are left out of the intent.
 */
package fr.ixvator.features.booking

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import java.util.Calendar

data class BookingRequest(
    val ad: Ad,
    val checkIn: Calendar?,
    val checkOut: Calendar?,
    val adReferrerInfo: AdReferrerInfo? = null,
    val searchRequestModel: SearchRequestModel? = null,
)
