/*
 * Builds one video-listing ad request on the injected default-dispatcher scope and shares it
 * through a cached deferred. A single call to getPubRequestAsync runs the remote-config and
 * consent checks, gathers geodata, keywords and a content URL, then adds the GAM unit ID. Any
 * exception, the two gate exceptions included, ends as a Failure result, so awaiting never throws.
 * Later calls get the same deferred, even with other arguments, until clear drops it.
 */
package fr.ixvator.libraries.pubvideo.usecases

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Use case to handle the creation of an [PubRequest] with the use case state.
 *
 */
@SuppressWarnings("LongParameterList")
class PubVideoListingUseCase @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubContentUrlManager: PubContentUrlManager,
    @Dispatcher(Dispatcher.Type.Default)
    private val coroutineScope: CoroutineScope
) {
    private val adManager: AdManager = AdManager.GAM

    /**
     * Holds either a Success or a Failure, so a failed build is also reused until clear is called.
     */
    private var cache: Deferred<ResultOf<PubRequest, Throwable>>? = null

    /**
     * Started eagerly when the use case is built, so the ID lookup runs alongside other work and
     * is only awaited when keywords are needed.
     */
    private val aaid = coroutineScope.async { aaidProvider.getAaidAsync() }

    /**
     * Creates an [PubRequest] with the use case state.
     * The returned deferred is cached until [clear] is called.
     *
     * @param pubSearchRequestModel The pub search request model related to the GAM search request.
     * @param isTablet A boolean indicating wether the device is a tablet or not.
     * @return A deferred result of either a [PubRequest] or an [Throwable].
     */
    fun getPubRequestAsync(
        pubSearchRequestModel: PubSearchRequestModel?,
        isTablet: Boolean
    ): Deferred<ResultOf<PubRequest, Throwable>> {
        // A cached deferred is returned as is, and the new arguments are ignored; otherwise a new
        // build starts and is stored by the also block below.
        return cache ?: coroutineScope.async<ResultOf<PubRequest, Throwable>> {
            return@async try {
                // The remote switch is checked before consent, so a disabled config reports
                // PubGlobalRemoteConfigDisabledException even when consent is also missing.
                if (RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled).not()) {
                    throw PubGlobalRemoteConfigDisabledException()
                }

                if (consentManagementUseCase.isConsentPurposeOneOptIn().not()) {
                    throw PubGlobalPurposeOneOptOutException()
                }

                // The same geolocation feeds both the keywords and the request, so the two always
                // agree.
                val geodata = pubUserGeodataUseCase.getUserGeodata()
                val lastLocation = geodata.geolocation

                // With a null search model there are no keywords, and the AAID deferred is never
                // awaited.
                val keywords = pubSearchRequestModel?.let { searchRequestModel ->
                    pubDatalayerManager.createVideoListingKeywords(
                        pubSearchRequestModel = searchRequestModel,
                        aaid = aaid.await(),
                        geolocation = lastLocation,
                        geolocAllowed = consentManagementUseCase.isGeolocAllowed(),
                        user = userRepository.getUser(),
                        geofencing = geodata.geofencingModel
                    )
                }

                val contentUrl = pubSearchRequestModel?.let { searchRequestModel ->
                    pubContentUrlManager.getListingContentUrl(pubSearchRequestModel = searchRequestModel)
                }

                val pubRequest = PubRequest(
                    keywords = keywords,
                    pubType = PubType.VIDEO_LISTING,
                    adManager = adManager,
                    isTablet = isTablet,
                    categoryName = pubSearchRequestModel?.category?.name,
                    categoryIds = pubSearchRequestModel?.category?.id,
                    parentCategoryName = pubSearchRequestModel?.parentCategory?.name,
                    parentCategoryIds = pubSearchRequestModel?.parentCategory?.id,
                    geolocation = lastLocation,
                    consentManagementGooglePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
                    contentUrl = contentUrl
                )

                // The unit ID is computed from the otherwise complete request, so getFullUnitId
                // sees every field set above.
                ResultOf.Success(pubRequest.copy(gamFullUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest)))
            } catch (e: Throwable) {
                // Catching Throwable keeps every error inside the result instead of failing the
                // deferred.
                ResultOf.Failure(e)
            }
        }.also { cache = it }
    }

    /**
     * Clears the cached request.
     */
    fun clear() {
        // Only drops the reference: a build already running is not cancelled, and the next call
        // starts a new one.
        cache = null
    }
}
