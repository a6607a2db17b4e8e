package fr.ixvator.libraries.pubvideo.usecases

import androidx.annotation.VisibleForTesting
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.reactivex.extensions.zipWithToPair
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

/**
 * This class is responsible for building the pub requests needed for video listing ads, at most one
 * request at a time.
 */
@Deprecated("Remove after Search x AdView rewrite")
class LegacyPubVideoListingUseCase @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubListingResourcesProvider: PubListingResourcesProvider,
    private val pubContentUrlManager: PubContentUrlManager,
) {

    /**
     * This class contains the different possible outputs of this processing.
     */
    sealed class Result {
        data class Success(val pubRequest: PubRequest) : Result()
        data class Error(val throwable: Throwable) : Result()
    }

    fun getAllPubRequestsForIndexes(
        videoListingIndexes: List<Int>,
        pubSearchRequestModel: PubSearchRequestModel?
    ): Single<List<Result>> {

        // TODO We call this method with a List but we have only one element. So I'm not sure we need this List<>.
        if (videoListingIndexes.size > 1) {
            val exception =
                PubVideoListingUseCaseException("PubVideoListingUseCase cant handle multiples request positions for now")
            logger.r(exception)
            return Single.error(exception)
        }
        // We initialize the array of positions
        // - We want that video listing position corresponds to the position in the RecyclerView
        // - Every index of videoListingIndexes are relative to the ListAdapter not to the RecyclerView
        // We have so to add the number of header
        // i.e. 53 corresponds to the 53 th ListAdapter AND to the 54th RecyclerView position
        val adapterPosition = videoListingIndexes.map { it + 1 }
        // The indexes are shifted by one before the positions check, so index 53 arrives as
        // position 54.
        return getAllPubRequestsForPositions(adapterPosition, pubSearchRequestModel)
    }

    /**
     * This method creates and processes every list of request needed for video listing ads.
     */
    @VisibleForTesting
    internal fun getAllPubRequestsForPositions(
        videoListingPositions: List<Int>,
        pubSearchRequestModel: PubSearchRequestModel?
    ): Single<List<Result>> {
        // Repeats the size check from getAllPubRequestsForIndexes because this entry point is also
        // called directly; an empty list passes and still yields one request.
        if(videoListingPositions.size > 1){
            val exception =
                PubVideoListingUseCaseException("PubVideoListingUseCase cant handle multiples request positions for now")
            logger.r(exception)
            return Single.error(exception)
        }

        // Only the single allowed position passes this point, and the position value itself is
        // never used: the one result is wrapped in a list so callers indexing by position still
        // get one entry.
        return getPubRequestAsResult(pubSearchRequestModel, pubListingResourcesProvider.isTablet()).map { listOf(it) }
    }

    private fun getPubRequestAsResult(
        pubSearchRequestModel: PubSearchRequestModel?,
        isTablet: Boolean
    ): Single<Result> {
        // Failures, including the disabled-config and consent errors, become Result.Error values,
        // so the returned Single itself never errors.
        return getPubRequest(pubSearchRequestModel, isTablet)
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Error(it) }
    }

    suspend fun getPubRequestResult(
        pubSearchRequestModel: PubSearchRequestModel?,
        isTablet: Boolean
    ): ResultOf<PubRequest, Throwable> =
        getPubRequest(pubSearchRequestModel, isTablet)
            .map<ResultOf<PubRequest, Throwable>> { ResultOf.Success(it) }
            .onErrorReturn { ResultOf.Failure(it) }.await()

    /**
     * Builds the pub request from the user's ad id and geodata (user data).
     */
    fun getPubRequest(
        pubSearchRequestModel: PubSearchRequestModel?,
        isTablet: Boolean
    ): Single<PubRequest> {

        // We check if pub is globally enabled
        if (!remoteConfigRepository.getBooleanValue(PubRemoteConfigs.PubGlobalEnabled)) {
            // Checked before consent so a disabled config short-circuits without reading consent
            // state; both checks run synchronously on the calling thread, outside subscribeOn.
            return Single.error(PubGlobalRemoteConfigDisabledException())
        }

        if (!consentManagementUseCase.isConsentPurposeOneOptIn()) {
            // Without purpose-one opt-in no ad id or geodata is fetched at all.
            return Single.error(PubGlobalPurposeOneOptOutException())
        }

        // We retrieve every needed data for our request.
        return aaidProvider.getAaidSingle().zipWithToPair(pubUserGeodataUseCase.getUserGeodataSingle())
            .map { (adId, userGeoData) ->
                // We create targeting model
                val geolocation = userGeoData.geolocation
                // Both values come from the single geodata emission zipped with the ad id, so
                // keywords and request share one snapshot.
                val geofenceModel = userGeoData.geofencingModel

                // With no search model there are no keywords or content url, and category fields
                // stay null; the request is still built.
                val videoKeywords = pubSearchRequestModel?.let { pubDatalayerManager.createVideoListingKeywords(
                    pubSearchRequestModel = it,
                    aaid = adId,
                    geolocationModel = geolocation,
                    isGeolocAllowed = consentManagementUseCase.isGeolocAllowed(),
                    user = userRepository.getUser(),
                    geofenceModel = geofenceModel
                ) }

                val listingContentUrl = pubSearchRequestModel?.let {
                    pubContentUrlManager.getListingContentUrl(pubSearchRequestModel = it)
                }
                // Consent flags are read inside map, so they reflect state when the zipped data
                // arrives, on the computation scheduler.
                PubRequest(
                    keywords = videoKeywords,
                    typeAd = PubType.VIDEO_LISTING,
                    isTablet = isTablet,
                    catName = pubSearchRequestModel?.category?.name,
                    catId = pubSearchRequestModel?.category?.id,
                    parentCatName = pubSearchRequestModel?.parentCategory?.name,
                    parentCatId = pubSearchRequestModel?.parentCategory?.id,
                    geolocation = geolocation,
                    isPersonalisedAd = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
                    contentUrl = listingContentUrl
                ).let { request -> request.copy(adUnitId = gmaUnitIdsManager.getFullUnitId(request)) }
            }
            .subscribeOn(Schedulers.computation())
    }

    class PubVideoListingUseCaseException(msg: String) : Exception(msg)
}
