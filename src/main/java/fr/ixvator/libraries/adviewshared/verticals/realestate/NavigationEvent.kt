/*
 * One-shot navigation requests from the real-estate view model; DisplayLot carries the lot summary
 * and the ad.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary

sealed class NavigationEvent {
    class DisplayLot(val summary: RealEstateSummary, val ad: Ad) : NavigationEvent()
}
