/*
 * Data class holding a selection of an Ad's fields. Its secondary constructor fills it from an Ad
 * and passes every field through unchanged, except subject and body, which go through
 * StringTruncation.truncate with 15.
 */
package ad.metadata

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location

import stringutil.StringTruncation

data class LoggableAd(
    val id: String?,
    val subject: String?,
    val body: String?,
    val price: Price?,
    val phone: String?,
    val category: Category?,
    val name: String?,
    val location: Location,
    val date: String?,
    val userId: String?,
    val siren: String?,
    val adType: OldAdType?
) {

    /**
     * Because of ?.let, a null subject or body stays null, so truncate is called only on strings
     * that are present.
     */
    constructor(ad: Ad) : this(
        ad.id,
        ad.subject?.let { StringTruncation.truncate(15, it) },
        ad.body?.let { StringTruncation.truncate(15, it) },
        ad.price,
        ad.phone,
        ad.category,
        ad.name,
        ad.location,
        ad.date,
        ad.userId,
        ad.siren,
        ad.adType
    )
}
