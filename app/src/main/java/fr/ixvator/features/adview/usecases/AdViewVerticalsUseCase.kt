/*
 * Maps an ad's category id to the ad-view vertical it belongs to. It tests each AdViewVerticals
 * group in a fixed order and falls back to Autre when none matches.
 */
package fr.ixvator.features.adview.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.adview.verticals.AdViewVerticals
import fr.ixvator.features.adview.verticals.AdViewVerticals.Autre
import fr.ixvator.features.adview.verticals.AdViewVerticals.Bdc
import fr.ixvator.features.adview.verticals.AdViewVerticals.Hotels
import fr.ixvator.features.adview.verticals.AdViewVerticals.Jobs
import fr.ixvator.features.adview.verticals.AdViewVerticals.RealEstate
import fr.ixvator.features.adview.verticals.AdViewVerticals.Services
import fr.ixvator.features.adview.verticals.AdViewVerticals.Vacances
import fr.ixvator.features.adview.verticals.AdViewVerticals.Vehicle
import javax.inject.Inject

class AdViewVerticalsUseCase @Inject constructor() {

    operator fun invoke(ad: Ad): AdViewVerticals? {
        // Returns null when the ad has no category or its category has no id. The id is compared
        // as a string, so the String overload of contains is used.
        return ad.category?.id?.let { id ->
            when {
                // Branches run top to bottom and the first hit wins, so an id listed in two
                // verticals resolves to the earlier one.
                RealEstate.contains(id) -> RealEstate
                Vehicle.contains(id) -> Vehicle
                Bdc.contains(id) -> Bdc
                Jobs.contains(id) -> Jobs
                id == CategoryId.Vacances.Hotels.toString() -> Hotels
                Vacances.contains(id) -> Vacances
                Services.contains(id) -> Services
                else -> Autre
            }
        }
    }
}
