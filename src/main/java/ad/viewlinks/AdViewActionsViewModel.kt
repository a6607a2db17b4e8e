/*
 * Turns ad view link actions into one-shot AdRegionContinuation events on actionEvents, reading
 * the current ad from AdViewDynamicStore each time. Each send or request method queues exactly one
 * event with pending, and whatever observes actionEvents acts on it. getAdOwnerId uses the
 * resolved ad group to decide whether the owner id is exposed.
 */
package ad.viewlinks

import adtype.AdTypeResolver
import adviewstore.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import auth.LoggedInStateProvider
import app.categorygroups.HolidaysGroup
import app.environment.ConfigProvider
import app.livedata.SingleEventLiveData
import app.adview.section.NavigationSource

internal class AdViewActionsViewModel(
    private val adViewDynamicStore: AdViewDynamicStore,
    private val configuration: ConfigProvider,
    private val adTypeResolver: AdTypeResolver,
    private val loggedInState: LoggedInStateProvider
) : ViewModel() {

    val actionEvents = SingleEventLiveData<AdRegionContinuation>()

    /**
     * Returns the owner id only for the holidays group; every other group gets null.
     */
    fun getAdOwnerId(): String? {
        return when (adTypeResolver.resolveGroup(adViewDynamicStore.ad)) {
            HolidaysGroup -> adViewDynamicStore.ad.ownerId

            else -> null
        }
    }

    fun sendAgencyRates() {
        // requireNotNull throws IllegalArgumentException when the ad has no agency rates link, and
        // then no event is queued.
        val url = requireNotNull(adViewDynamicStore.ad.agencyRatesLink)
        actionEvents.pending(AgencyRates(url))
    }

    fun requestReportOrLogin() {
        // Comparing with true treats a null logged-in state like logged out, so that case also
        // gets Login with AD_REPORT as caller.
        if (loggedInState.get() == true) {
            actionEvents.pending(
                Report(requireNotNull(adViewDynamicStore.ad.adId))
            )
        } else {
            val realm = NavigationSource.AD_REPORT
            actionEvents.pending(
                Login(realm)
            )
        }
    }
}
