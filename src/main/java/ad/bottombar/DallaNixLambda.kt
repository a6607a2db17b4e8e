package ad.bottombar

import app.marker3.Marker
import app.outcome.Outcome
import app.outcome.getOrNull
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Rebuilds the bottom-bar state from the latest ad, online store outcome, marker and
 * real estate program state, together with the current user.
 */
internal suspend fun AdViewModel.inlineAdactionLabel(
    ad: Ad,
    storeOutcome: Outcome,
    marker: Marker?,
    programState: RealEstateProgramState,
) {
    // The user is fetched on each rebuild so the state always pairs the ad with the current user.
    val userSnapshot = getUserUseCase()
    // A failed store outcome becomes a null store, which the resolver treats like a store without
    // a booking id.
    val latestStore = getOrNull(storeOutcome) as OnlineStore?
    updateState(ad, userSnapshot, latestStore, marker, programState)
}
