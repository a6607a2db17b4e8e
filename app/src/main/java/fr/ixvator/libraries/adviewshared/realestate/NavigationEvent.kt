/*
 * Navigation events for the real-estate section; DisplayLot carries a lot summary and its ad.
 */
package fr.ixvator.libraries.adviewshared.realestate

import fr.ixvator.core.ad.Ad
import fr.ixvator.realestatecore.models.RealEstateSummary

sealed class NavigationEvent {
    class DisplayLot(val summary: RealEstateSummary, val ad: Ad) : NavigationEvent()
}
