/*
 * Returns true only for offer or let ads in the vacation rentals category.
 */
package app.ads.rental

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType

class VacationRentalOfferCheck {

    fun isVacationRentalOffer(ad: Ad): Boolean = when {
        ad.adType != OldAdType.OFFER && ad.adType != OldAdType.LET -> false
        // A null category compares unequal to the id, so the result is false.
        ad.category?.id != CategoryId.HolidayRentals.VacationRentals.toString() -> false
        else -> true
    }
}
