/*
 * Builds the configuration for a Liberty banner ad slot and opens sponsored content when the ad is
 * clicked. Each call to getLibertyAdSlot passes the factory a new random id, the banner request
 * from PubBannerUseCase, the current consent string, the sponsored-content fetcher and a click
 * handler. The click handler captures the caller's Context, so clicks later start the navigator's
 * activity from that same Context. Creating the view model logs a page-load tracking event once,
 * and only if a remote config flag allows it.
 */
package fr.ixvator.libraries.pubbanner

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.belrevex.commercialsdk.LibertyAdSlot
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.domain.FetchSponsoredContentUseCase
import fr.ixvator.domain.PubBannerUseCase
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyAdViewFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.PubAdViewTracker
import fr.ixvator.libraries.pubtracker.PubTrackingUtils
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PubLibertyBannerViewModelImpl @Inject constructor(
    private val pubBannerUseCase: PubBannerUseCase,
    private val fetchSponsoredContentUseCase: FetchSponsoredContentUseCase,
    private val tracker: PubAdViewTracker,
    private val navigator: ValraRenNavigator,
    private val libertyAdViewFactory: LibertyAdViewFactory,
    private val consentManagementUseCase: ConsentManagementUseCase
) : ViewModel(), PubBannerViewModel {
    /**
     * Passed as both x and y to the factory and never reassigned in this class, so the slot is
     * always placed at 0, 0.
     */
    private var BANNER_POSITION = 0

    init {
        // Runs once per instance, so each new view model can send at most one page-load event.
        trackLibertyOnPageLoadEvent()
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getLibertyAdSlot(
        context: Context,
        ad: Ad,
        isTablet: Boolean
    ): LibertyAdSlot? = try {
        libertyAdViewFactory.getConfiguration(
            id = UUID.randomUUID().toString(),
            adRequest = pubBannerUseCase.getBannerPubRequest(ad, AdManager.LIBERTY, isTablet),
            externalStyle = null,
            onClicked = { handleClick(context, it) },
            fetchSponsoredContentUseCase = fetchSponsoredContentUseCase::invoke,
            pubType = PubType.BANNER_AD_VIEW,
            consentString = consentManagementUseCase.getConsentString(),
            x = BANNER_POSITION,
            y = BANNER_POSITION
        )
    } catch (e: Throwable) {
        // Cancellation must propagate; any other failure yields no ad slot
        if (e is CancellationException) throw e
        null
    }

    private fun trackLibertyOnPageLoadEvent() {
        // Only an explicit true turns on tracking, so a false or missing flag sends nothing.
        if (RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyTracking) == true) {
            PubTrackingUtils.trackLibertyOnPageLoad(tracker, "on")
        }
    }

    private fun handleClick(context: Context, valraRenModel: ValraRenModel) {
        // The model comes from the ad's click callback, and ButtonText is always sent as the
        // origin.
        context.startActivity(
            navigator.newIntent(
                context,
                valraRenModel,
                ValraRenActivityOrigin.ButtonText
            )
        )
    }
}
