/*
 * Builds a sponsored text-button ad request for an Ad and hands it to the ad renderer. The mapper
 * turns the ad into a view request, the domain use case turns that and the consent flags into a
 * pub request, and render callbacks are assembled around its ad unit before
 * adRenderer.buildAdRequest is called. Any exception yields null, except CancellationException,
 * which is rethrown so coroutine cancellation still propagates.
 */
package app.ads.ui

import adfactory.FactoryType
import adformat.AdFormat
import adloaded.AdLoadedCallback
import adrequest.AdRequestCallback
import androidx.lifecycle.ViewModel
import calsarex.CalsaRexForPubType
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.pubdomain.PubDomainUseCase
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.SponsoredScopeMapper
import kotlin.jvm.internal.H_2
import kotlinx.coroutines.CancellationException
import pubrequest.ScreenType
import rendercallbacks.AdRenderCallbacks
import renderer.AdRenderer
import session.SessionProvider
import settings.UserSettings
import sponsored.ImageUrlCache
import sponsored.SponsoredRepository
import sponsoredconfig.SponsoredScopeConfigurator
import tracking.EventTracker
import java.util.UUID

/**
 * Dependencies are public; SponsoredUrlHandler reads urlCache through this view model.
 */
internal class SponsoredAdViewModel(
    val sponsoredRepository: SponsoredRepository,
    val userSettings: UserSettings,
    val sessionProvider: SessionProvider,
    val pubDomainUseCase: PubDomainUseCase,
    val urlCache: ImageUrlCache,
    val adRenderer: AdRenderer,
    val eventTracker: EventTracker,
    val sponsoredScopeMapper: SponsoredScopeMapper,
    val sponsoredScopeConfig: SponsoredScopeConfigurator
) : ViewModel() {

    suspend fun loadSponsoredScope(
        callback: SponsoredAdListener,
        ad: Ad,
        isTrackingConsentGiven: Boolean,
        isStorageConsentGiven: Boolean
    ): Any? = runCatching {
        val viewRequest = sponsoredScopeMapper.toPubAdViewRequest(ad)
        val pubRequest = pubDomainUseCase.buildPubRequest(
            screenType = ScreenType.BUTTON_TEXT,
            adViewRequest = viewRequest,
            isTrackingConsentGiven = isTrackingConsentGiven,
            isStorageConsentGiven = isStorageConsentGiven
        )

        // Holder shared by the request and load callbacks
        val holder = H_2(0)
        // Impression URLs go to a mode-0 handler that tracks a whole list through urlCache, click
        // URLs to a mode-1 handler that tracks one optional URL.
        val callbacks = AdRenderCallbacks(
            pubRequest.adUnit,
            AdRequestCallback(7, holder, this),
            onAdLoaded = AdLoadedCallback(holder, callback, this, 10),
            onImpressionUrls = SponsoredUrlHandler(viewModel = this, mode = 0),
            onClickUrl = SponsoredUrlHandler(viewModel = this, mode = 1),
            eventTracker = eventTracker
        )

        // Requests a 52 by 52 dp render; when the pub request has no pubType the auction falls
        // back to BUTTON_TEXT, and each call gets a fresh random UUID as its request id.
        adRenderer.buildAdRequest(
            displayWidthDp = 52,
            displayHeightDp = 52,
            pubAuctionList = listOf(
                CalsaRexForPubType(
                    pubType = pubRequest.pubType ?: ScreenType.BUTTON_TEXT,
                    calsaRex = listOf(FactoryType.DFP, FactoryType.DFP_CR, FactoryType.UNIFIED_AUCTION)
                )
            ),
            request = pubRequest,
            consentString = sessionProvider.getConsentString(),
            requestId = UUID.randomUUID().toString(),
            callbacks = callbacks,
            renderFormat = AdFormat.TEXT_BUTTON
        )
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
