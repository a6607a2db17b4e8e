/*
 * Maps an ad's category id to one AdViewVerticals value, checking each vertical's membership in
 * turn. The first matching branch wins, and unmatched ids give Autre.
 */
package fr.ixvator.libraries.adviewshared.usecases

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GetAdViewVerticalUseCase @Inject constructor() {
    operator fun invoke(ad: Ad): AdViewVerticals {
        // A null category becomes an empty string, which matches only if a vertical contains it.
        return when (ad.category?.id.orEmpty()) {
            in AdViewVerticals.RealEstate -> AdViewVerticals.RealEstate
            in AdViewVerticals.Vehicle -> AdViewVerticals.Vehicle
            in AdViewVerticals.Bdc -> AdViewVerticals.Bdc
            in AdViewVerticals.Jobs -> AdViewVerticals.Jobs
            // This check comes before Holidays, so a hotels id yields Hotels even if Holidays
            // contains it.
            CategoryId.HolidayRentals.Hotels.toString() -> AdViewVerticals.Hotels
            in AdViewVerticals.Holidays -> AdViewVerticals.Holidays
            in AdViewVerticals.Services -> AdViewVerticals.Services
            else -> AdViewVerticals.Autre
        }
    }
}
