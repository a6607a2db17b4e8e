/*
 * Builds the ad request for home-page slots. Each call first passes two gates: the global remote
 * flag, then isPubAllowed. Next it gathers the device id, the geodata and a user whose fetch
 * starts when the instance is built. It then assembles tracking keywords for the ad type, drops
 * any keyword with no values, and wraps the result in a PubRequest whose unit id comes from
 * responseMapper.
 */
package app.ad2

import app.config.Listener
import app.pipeline2.ConsentManager
import app.featureflags.EnabledLimitedAds
import app.featureflags.FeatureSetting
import app.featureflags.GlobalPubEnabledFlag
import app.featureflags.HomeHeaderEnabledFlag
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import app.adtracking.PubKeywordsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import location.ItemCoordinates
import mapping.EncryptedCardRequestSerializer
import app.outcome.Outcome.Failure
import outcome.Outcome
import app.outcome.Outcome.Success
import ad.model.AdLocation2
import ad.model.AdType2
import ad.model.PubRequest
import app.tracking2.PubTrackingKeyword
import fr.ixvator.usecases.user.GetUserUseCase
/**
 * coroutineScope is used only to start the user prefetch. pubEnabled is copied unchanged into
 * every request built here.
 */
class PubHomeUseCase internal constructor(
    private val consentChecker: ConsentManager,
    private val userDataSource: ItemCoordinates,
    private val sectionBuilder: PubKeywordsBuilder,
    private val aaidProvider: Listener,
    private val responseMapper: EncryptedCardRequestSerializer,
    private val getUser: GetUserUseCase,
    private val pubEnabled: Boolean,
    coroutineScope: CoroutineScope,
) {
    /**
     * The user fetch starts as soon as the instance is constructed, and its Deferred result is
     * shared by every later buildHomePage call, so the user is fetched once per instance. If
     * getUser throws, each await rethrows that failure.
     */
    private val prefetchJob = coroutineScope.async {
        getUser()
    }

    /**
     * Both gate failures come back as Failure values. An unsupported adType instead throws
     * IllegalStateException from error(), so callers get an exception rather than an Outcome.
     */
    suspend fun buildHomePage(
        adType: AdType2,
        pageLocation: Category?,
        enablePageSpecificKeywords: Boolean?,
    ): Outcome<Throwable, PubRequest> {
        // Feature check:
        if (FeatureSetting.store.get(GlobalPubEnabledFlag).not()) {
            // The global flag is checked before consent, so when both would fail, this exception
            // is the one returned.
            return Failure(PubGlobalRemoteConfigDisabledException())
        }

        val isAdEnabled = isPubAllowed()
        if (!isAdEnabled) {
            return Failure(PubGlobalPurposeOneOptOutException())
        }

        (aaidProvider.invoke() as String).let { deviceId ->
            userDataSource.fetch().let { geodata ->
                val latLong = geodata.geolocation
                val geofencing = geodata.geofencingModel
                // The call suspends here until the prefetch finishes. This happens only after both
                // gates pass and the geodata fetch returns.
                val user = prefetchJob.await()

                // The three supported branches all add common keywords with the same arguments.
                // They differ only in the ad location passed to addGmaPubFormat, plus the extra
                // page-type keyword for the search menu.
                when (adType) {
                    AdType2.HOME_HEADER -> {
                        ArrayList<PubTrackingKeyword>().apply {
                            sectionBuilder.gmaKeywords.addGmaPubFormat(this, AdLocation2.HOME_HEADER, null)
                            sectionBuilder.addCommonKeywords(
                                this,
                                deviceId,
                                user,
                                latLong,
                                geofencing,
                                null,
                                null,
                                enablePageSpecificKeywords,
                            )
                        }
                    }
                    AdType2.HOME_DISCOVERY_RECOMMENDATION -> {
                        ArrayList<PubTrackingKeyword>().apply {
                            sectionBuilder.gmaKeywords.addGmaPubFormat(this, AdLocation2.HOME_DISCOVERY_RECOMMENDATION, null)
                            sectionBuilder.addCommonKeywords(
                                this,
                                deviceId,
                                user,
                                latLong,
                                geofencing,
                                null,
                                null,
                                enablePageSpecificKeywords,
                            )
                        }
                    }
                    AdType2.PAGE_SEARCH_MENU -> {
                        ArrayList<PubTrackingKeyword>().apply {
                            sectionBuilder.gmaKeywords.addGmaPubFormat(this, AdLocation2.SEARCH_CATEGORY, null)
                            // Only the search-menu slot gets a page-type keyword. It also reports
                            // the SEARCH_CATEGORY location rather than its own ad type.
                            sectionBuilder.gmaKeywords.addPageType("search_menu", this)
                            sectionBuilder.addCommonKeywords(
                                this,
                                deviceId,
                                user,
                                latLong,
                                geofencing,
                                null,
                                null,
                                enablePageSpecificKeywords,
                            )
                        }
                    }
                    else -> error("$adType is not supported in PubHomeUseCase")
                }.filter { keyword -> keyword.values.isNotEmpty() }
                    .let { keywords ->
                        val request = PubRequest(
                            keywords = keywords,
                            adType = adType,
                            pubEnabled = pubEnabled,
                            isPersonalizationAllowed = consentChecker.isGooglePersonalizedAdsAllowed(),
                            currentCategoryId = CategoryId.All.toString(),
                            currentCategoryName = pageLocation?.name,
                            currentCategoryLbcId = pageLocation?.id,
                            geolocation = latLong,
                        )
                        // The unit id is resolved from the request after all its other fields are
                        // set, and the request returned is the one produced by withUnitId. The
                        // category id is always CategoryId.All, while the name and id come from
                        // pageLocation, or null when it is absent.
                        return Success(request.withUnitId(responseMapper.resolveUnitId(request)))
                    }
            }
        }
    }

    /**
     * When the home-header flag is off, the result is false regardless of the others. When it is
     * on, either the limited-ads flag or cookie consent is enough. For example, header on, limited
     * off and consent given returns true.
     */
    fun isPubAllowed(): Boolean {
        return if (FeatureSetting.store.get(HomeHeaderEnabledFlag)) {
            FeatureSetting.store.get(EnabledLimitedAds) || consentChecker.hasCookieConsent()
        } else {
            false
        }
    }
}
