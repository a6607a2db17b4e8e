package fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager

import fr.ixvator.core.account.PostalAddress
import fr.ixvator.core.search.Location
import fr.ixvator.usecases.regiondept.model.Region

/**
 * Manager able to apply some transformations we do to fill-up the Location class
 */
interface LocationManager {
    /**
     * Transform a Postal Address and a list of regions into a location
     */
    fun buildLocationFromRegions(postalAddress: PostalAddress?, regions: List<Region>): Location
}
