/*
 * Requests native ads for positions in the older listing, and only when consent purpose one is
 * opted in. Each request waits for the advertising id, the user location and the prefetched
 * geofencing, then picks a layout type from position, orientation and listing type. It builds a
 * PubRequest carrying keywords, content URL, carousel flag and unit id, and hands it to the
 * repository, which also keeps the loaded ads by position. Remote-config flags are read again on
 * every access. All subscriptions share one CompositeDisposable, which clearSavedPubs empties
 * along with the stored ads.
 */
package fr.ixvator.pub.usecases

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.geolocation.entities.SimpleGeolocationResource
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.logger.LBCLogger
import fr.ixvator.pub.PubListingNativeLayoutType
import fr.ixvator.pub.PubListingType
import fr.ixvator.pub.PubContentUrlManager
import fr.ixvator.pub.PubPositions
import fr.ixvator.pub.PubRequest
import fr.ixvator.pub.PubType
import fr.ixvator.pub.datalayer.PubDatalayerManager
import fr.ixvator.pub.gma.GmaUnitIdsManager
import fr.ixvator.pub.mappers.toDomain
import fr.ixvator.pub.models.PubGeofencingModel
import fr.ixvator.pub.models.PubListingNativeModel
import fr.ixvator.pub.models.PubSearchRequestModel
import fr.ixvator.pub.repositories.LegacyPubListingNativeRepository
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.toolbox.extensions.reactivex.zipWithToTriple
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ActivityScope
@Deprecated("Only used by the old Listing. New listing has to use PubListingNativeUseCase")
class LegacyPubListingNativeUseCase @Inject constructor(
    private val repository: LegacyPubListingNativeRepository,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val pubGeofencingRepository: PubGeofencingRepository,
    private val pubLocationRepository: PubLocationRepository,
    private val pubContentUrlManager: PubContentUrlManager,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Holds every download subscription, so clearSavedPubs can cancel requests still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from remote config on each access, so a changed flag affects the next layout decision
     * without a new instance.
     */
    private val bigNativesEnabled: Boolean
        get() = remoteConfigRepository.getBooleanValue(
            RemoteConfig.PUB_BIG_NATIVES_ENABLED
        )

    private val carouselEnabled: Boolean
        get() = remoteConfigRepository.getBooleanValue(
            RemoteConfig.PUB_CAROUSEL_ENABLED
        )

    /**
     * Splits a comma-separated config value and drops blank entries, so "12,,34" gives ["12",
     * "34"]. Entries are not trimmed, so "12, 34" keeps " 34" with its space.
     */
    private val carouselCategories: List<String>
        get() = remoteConfigRepository.getStringValue(RemoteConfig.PUB_CAROUSEL_CATEGORIES)
            .split(",")
            .filter { it.isNotBlank() }

    /**
     * Fire-and-forget: nothing is returned, and errors from any source or from the repository call
     * go to the logger's r method.
     */
    fun downloadNativePubIfNecessary(
        positionInListing: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isTablet: Boolean,
        isOrientationPortrait: Boolean,
        listingType: PubListingType
    ) {
        // Without purpose-one opt-in nothing is subscribed, so no ad request is made and no ad is
        // stored for this position.
        if (consentManagementUseCase.isConsentPurposeOneOptIn()) {
            // Combines the three sources into a triple, which is destructured below. The work is
            // subscribed on the computation scheduler and observed on io, so the repository call
            // runs on an io thread.
            disposables.add(
                aaidProvider.getAaid().zipWithToTriple(
                    pubLocationRepository.userLocation,
                    pubGeofencingRepository.prefetchedGeofencing
                ).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).subscribe(
                    { (aaid, userLocationResource, geofencingResource) ->

                        val layoutType = getPubLayoutTypeFromPosition(
                            isOrientationPortrait = isOrientationPortrait,
                            position = positionInListing,
                            listingType = listingType
                        )

                        // The same layoutType drives both the isBigNative flag in the request and
                        // the layout passed to the repository, so the two always agree. Location
                        // and geofencing are only used when their resource is Success. Any other
                        // state becomes null.
                        repository.downloadNativePubIfNecessary(
                            pubRequest = createListingNativePubRequest(
                                positionInListing = positionInListing,
                                pubSearchRequestModel = pubSearchRequestModel,
                                isTablet = isTablet,
                                aaid = aaid,
                                isGeolocAllowed = consentManagementUseCase.isGeolocAllowed,
                                userGeolocation = (userLocationResource as? SimpleGeolocationResource.Success)?.simpleGeolocation,
                                isPersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed,
                                pubGeofencingModel = (geofencingResource as? PubGeofencingResource.Success)?.geofencingResponse?.toDomain(),
                                isBigNative = layoutType == PubListingNativeLayoutType.BIG_NATIVE,
                                isOrientationPortrait = isOrientationPortrait,
                                listingType = listingType
                            ),
                            layoutType = layoutType
                        )
                    },
                    LBCLogger.getLBCLogger()::r
                )
            )
        }
    }

    /**
     * Returns whatever the repository saved for that position, or null when nothing was stored
     * there.
     */
    fun getSavedPubForPositionOrNull(positionInListing: Int): PubListingNativeModel? {
        return repository.getPubForPosition(position = positionInListing)
    }

    fun clearSavedPubs() {
        // Pending subscriptions are disposed first so that a late response cannot store an ad
        // after the repository is cleared. clear keeps the container usable for later downloads.
        disposables.clear()
        repository.clearSavedPubs()
    }

    /**
     * Example: LIST in portrait at a position where PubPositions.isNative is true, with the flag
     * on, gives BIG_NATIVE. The same position in landscape gives SMALL_NATIVE_LIST. MOSAIC looks
     * only at orientation.
     */
    fun getPubLayoutTypeFromPosition(
        isOrientationPortrait: Boolean,
        position: Int,
        listingType: PubListingType
    ): PubListingNativeLayoutType = when (listingType) {
        PubListingType.LIST -> {
            if (isBigNativeEnabledAtPosition(position = position) && isOrientationPortrait) {
                PubListingNativeLayoutType.BIG_NATIVE
            } else {
                PubListingNativeLayoutType.SMALL_NATIVE_LIST
            }
        }

        PubListingType.MOSAIC -> {
            if (isOrientationPortrait) {
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
            } else {
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
            }
        }
    }

    @VisibleForTesting
    internal fun isBigNativeEnabledAtPosition(position: Int): Boolean {
        // Both the remote flag and the position check must hold.
        return bigNativesEnabled
                && PubPositions.isNative(position)
    }

    /**
     * When geolocation is not allowed, both the user location and the geofencing model are dropped
     * from the keywords and from the request, even if they were fetched.
     */
    private fun createListingNativePubRequest(
        positionInListing: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isTablet: Boolean,
        aaid: String,
        isGeolocAllowed: Boolean,
        userGeolocation: SimpleGeolocation?,
        isPersonalizedAdsAllowed: Boolean,
        pubGeofencingModel: PubGeofencingModel?,
        isBigNative: Boolean,
        isOrientationPortrait: Boolean,
        listingType: PubListingType
    ): PubRequest {
        val pubType = PubType.fromPosition(positionInListing)
        val geolocationApplied = if (isGeolocAllowed) userGeolocation else null
        val pubGeofencingApplied = if (isGeolocAllowed) pubGeofencingModel else null
        // PubType.fromPosition can return null for a position. In that case no keywords are built,
        // and the error below is logged rather than thrown, so the request is still built with
        // null keyValues and pubType.
        val keywords = if (pubType == null) {
            null
        } else {
            pubDatalayerManager.createListingNativeOrSelfPromotionKeywords(
                searchRequestModel = pubSearchRequestModel,
                aaid = aaid,
                geolocation = geolocationApplied,
                isGeolocAllowed = isGeolocAllowed,
                user = userRepository.user,
                positionInListing = positionInListing,
                pubType = pubType,
                pubGeofencingModel = pubGeofencingApplied,
                isBigNative = isBigNative
            )
        }
        if (keywords == null) {
            LBCLogger.getLBCLogger()
                .r(
                    PubListingNativeUseCaseException(
                        "We try to get keyValues for Native with a null pubType (position=" +
                                "$positionInListing)"
                    )
                )
        }
        // The content URL and carousel flag depend only on the search request, orientation and
        // listing type, not on consent.
        val contentUrl = pubContentUrlManager.getListingContentUrl(pubSearchRequestModel)
        val isCarouselAvailable = isCarouselAvailable(
            categoryId = pubSearchRequestModel.category?.id,
            isOrientationPortrait = isOrientationPortrait,
            listingType = listingType
        )

        val pubRequest = PubRequest(
            position = positionInListing,
            keyValues = keywords,
            pubType = PubType.fromPosition(positionInListing),
            isTablet = isTablet,
            categoryName = pubSearchRequestModel.category?.name,
            categoryId = pubSearchRequestModel.category?.id,
            parentCategoryName = pubSearchRequestModel.parentCategory?.name,
            parentCategoryId = pubSearchRequestModel.parentCategory?.id,
            geolocation = geolocationApplied,
            isPersonalizedAdsAllowed = isPersonalizedAdsAllowed,
            contentUrl = contentUrl,
            carouselAvailable = isCarouselAvailable
        )
        // The unit id is derived from the fully built request, so it is set through copy after
        // every other field is filled.
        return pubRequest.copy(unitId = gmaUnitIdsManager.getFullUnitId(pubRequest))
    }

    @VisibleForTesting
    internal fun isCarouselAvailable(
        categoryId: String?,
        isOrientationPortrait: Boolean,
        listingType: PubListingType
    ): Boolean {
        // All four conditions must hold. Example: category "12" listed in the config, a LIST
        // listing, the flag on and portrait gives true. A null category id gives false whatever
        // the other conditions are.
        return (categoryId?.let { carouselCategories.contains(it) } ?: false)
                && (listingType == PubListingType.LIST)
                && carouselEnabled
                && isOrientationPortrait
    }

    /**
     * Only created to be passed to the logger when a position has no PubType. It is never thrown
     * here.
     */
    class PubListingNativeUseCaseException(message: String) : Exception(message)
}
