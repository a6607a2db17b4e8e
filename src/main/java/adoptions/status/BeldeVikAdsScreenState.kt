/*
 * Groups the tab bar UI with a separately typed state for each of the online, expired, paused and
 * suspended sections of the ads screen.
 */
package adoptions.status

import app.ads.state.SuspendedState
import app.ui.ads.AdsExpiryState
import adlist.AdListState
import eligibility.EligibilityMarker

data class BeldeVikAdsScreenState(
    val tabUi: BeldeVikAdsTabUi,
    val onlineState: EligibilityMarker,
    val expiredState: AdsExpiryState,
    val pausedState: AdListState,
    val suspendedState: SuspendedState,
)
