/*
 * Command carrying a FenneZo with check-in and check-out dates; the referrer info and search
 * request are optional and may be null.
 */
package ad.action

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.time.LocalDate

data class Booking(
    val fenneZo: FenneZo,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adReferrerInfo: AdReferrerInfo?,
    val searchRequestModel: SearchRequestModel?
) : Command()
