/*
 * Requests native ads for listing positions, keeps the loaded ones in a per-position cache and
 * reports results as GetNativeAdEvent posts on the event bus; it also exposes a single AFS view
 * through LiveData. downloadNativeAd answers from the cache first, then skips positions already
 * loading, and otherwise marks the position loading and returns a Single that builds and starts
 * the AppNexus request once subscribed. The listener callbacks fill the cache or clear the loading
 * mark. clearRetrievedPubs empties both and bumps a generation counter, so callbacks from older
 * requests no longer touch the new state.
 */
package fr.ixvator.repositories.pub

import android.content.Context
import android.util.SparseArray
import android.view.View

import androidx.annotation.UiThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.appnexus.opensdk.NativeAdRequest
import com.appnexus.opensdk.NativeAdRequestListener
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode

import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.utils.AnalyticsUtils
import fr.ixvator.common.utils.AppNexusUtils
import fr.ixvator.common.utils.ObjectUtils
import fr.ixvator.libraries.standardlibraryextensions.StringUtils
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.pub.AaidProvider
import fr.ixvator.pub.GetNativeAdEvent
import fr.ixvator.pub.Pub
import fr.ixvator.pub.PubRequest
import fr.ixvator.pub.PubType
import fr.ixvator.pub.PubUtils
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.ui.views.afs.AFSCardViewLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@Singleton
class PubRequestManager
@Inject
constructor(
        private val context: Context,
        private val referenceRepository: ReferenceRepository,
        private val remoteConfigRepository: RemoteConfigRepository,
        private val eventBus: EventBus,
        private val configuration: Configuration,
        private val analyticsManager: AnalyticsManager,
        private val aaidProvider: AaidProvider
) {
    // Loaded pubs keyed by listing position; getPubForPosition returns null for positions that
    // have none.
    private val retrievedPubSparseArray: SparseArray<Pub> = SparseArray()
    // Positions whose request has been started but has not yet succeeded, failed or been refused
    // by loadAd.
    private val loadingPubsPositions = mutableListOf<Int>()
    // Holds each request that loadAd accepted until its listener fires; every access is
    // synchronized on the set itself.
    private val nativeAdRequestSet = HashSet<NativeAdRequest>()
    // Incremented by clearRetrievedPubs; for example a request started at 0 whose callback arrives
    // after one clear sees 1 and skips storing the pub.
    private var pubRequestGeneration = 0

    private val _afsViewLiveData = MutableLiveData<View>()

    @UiThread
    fun downloadNativeAd(position: Int, searchRequestModel: SearchRequestModel): Single<String> {
        val category = searchRequestModel.category
        val parent = referenceRepository.getSearchParentCategory(searchRequestModel.category)
        val pubRequest = PubRequest(
                position = position,
                pubType = PubType.fromPosition(position),
                isTablet = context.resources.getBoolean(R.bool.isTablet),
                categoryName = category?.label,
                categoryParentName = parent?.label,
                query = searchRequestModel.keywords)

        // A cached pub is posted again as Success at once and its id returned, with no new ad
        // request.
        if (getPubForPosition(pubRequest.position) != null) {
            eventBus.post(GetNativeAdEvent.Success(pubRequest.id, pubRequest.position, getPubForPosition(pubRequest.position), PubType.INSTREAM))
            return Single.just(pubRequest.id)
                    .subscribeOn(Schedulers.computation())
        }

        // When a request for this position is already in progress, we do not relaunch one
        if (isPubPositionLoading(pubRequest.position)) {
            Timber.i("getPub --> pub request for position: ${pubRequest.position} already in progress")
            return Single.just(pubRequest.id)
                    .subscribeOn(Schedulers.computation())
        }

        // Keep record that a request is in progress for this position
        loadingPubsPositions.add(pubRequest.position)
        // Captured so the callbacks can tell whether a clear happened while this request was in
        // flight.
        val generation = pubRequestGeneration

        val placementName = AppNexusUtils.getPlacementNameForNativeAd(pubRequest, PubUtils.getAppNexusPubPosition(pubRequest.position))

        // The aaid is resolved first, the request is built on the main thread, then keywords,
        // listener and loadAd run on the computation scheduler; the Single emits pubRequest.id.
        val singleSearchRequest =
                aaidProvider.aaid
                        // Create an appNExus adRequest
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { aaid -> AppNexusUtils.createNativeAdRequest(context, placementName, configuration.appNexusMemberId, searchRequestModel, referenceRepository, pubRequest.categoryParentName, aaid, "recherche") }
                        // Create requestAd to Appnexus
                        .observeOn(Schedulers.computation())
                        .map { appNexusAdRequest ->
                            when (pubRequest.pubType) {
                                // Only self-promotion and native types get a format keyword; other
                                // types are sent without one.
                                PubType.SELF_PROMOTION -> appNexusAdRequest.addCustomKeywords("format1", "garletia")
                                PubType.NATIVE -> appNexusAdRequest.addCustomKeywords("format1", "native")
                                else -> {}
                            }

                            appNexusAdRequest.setListener(object : NativeAdRequestListener {
                                override fun onAdLoaded(nativeAdResponse: NativeAdResponse) {
                                    synchronized(nativeAdRequestSet) { nativeAdRequestSet.remove(appNexusAdRequest) }
                                    Timber.i("getPub --> pub received: ${ObjectUtils.toStringHelper(placementName)}")

                                    val pub = Pub(nativeAdResponse, pubRequest.pubType!!)
                                    // A request made before the last clearRetrievedPubs is neither
                                    // stored nor posted.
                                    if (generation == pubRequestGeneration) {
                                        // Stored and posted only for the current generation;
                                        // analytics below are logged either way.
                                        retrievedPubSparseArray.put(pubRequest.position, pub)
                                        loadingPubsPositions.remove(pubRequest.position)
                                        eventBus.post(GetNativeAdEvent.Success(pubRequest.id, pubRequest.position, pub, PubType.INSTREAM))
                                    }

                                    analyticsManager.logEvent("Pub_load_success_on_Listing", AnalyticsUtils.createListingPubLoadSuccessBundle(appNexusAdRequest.inventoryCode))
                                }

                                override fun onAdFailed(resultCode: ResultCode) {
                                    synchronized(nativeAdRequestSet) { nativeAdRequestSet.remove(appNexusAdRequest) }
                                    Timber.i("getPub --> failed to load pub")
                                    // Skipped for an old generation because the list was already
                                    // cleared and a newer request may have marked the same
                                    // position again.
                                    if (generation == pubRequestGeneration) loadingPubsPositions.remove(pubRequest.position)
                                    // Failure carries no id or position and is posted whatever the
                                    // generation.
                                    eventBus.post(GetNativeAdEvent.Failure)

                                    analyticsManager.logEvent("Pub_load_failed_on_Listing", AnalyticsUtils.createPubLoadFailBundle(resultCode.name, appNexusAdRequest.inventoryCode, null))
                                }
                            })

                            Timber.i("getPub --> requesting pub: ${ObjectUtils.toStringHelper(placementName)}")
                            // A refused loadAd posts no event; clearing the mark lets a later call
                            // retry the position.
                            if (appNexusAdRequest.loadAd()) synchronized(nativeAdRequestSet) { nativeAdRequestSet.add(appNexusAdRequest) }
                            else if (generation == pubRequestGeneration) loadingPubsPositions.remove(pubRequest.position)
                            pubRequest.id
                        }

        return singleSearchRequest
    }

    // Wraps a request in a Single that succeeds with the response or errors with the result code;
    // each subscription replaces the listener and calls loadAd again on the io scheduler.
    fun generateNativeButtonText(adRequest: NativeAdRequest): Single<NativeAdResponse> {
        return Single.create<NativeAdResponse> { emitter ->
            adRequest.setListener(object : NativeAdRequestListener {
                override fun onAdLoaded(nativeAdResponse: NativeAdResponse) {
                    emitter.onSuccess(nativeAdResponse)
                }

                override fun onAdFailed(resultcode: ResultCode) {
                    emitter.onError(Throwable("Could not load native ad because of resultcode : $resultcode"))
                }
            })
            adRequest.loadAd()
        }
                .subscribeOn(Schedulers.io())
    }

    fun getPubForPosition(position: Int): Pub? = retrievedPubSparseArray.get(position)

    fun isPubPositionLoading(position: Int): Boolean = loadingPubsPositions.contains(position)

    // Called when a new listing starts, so stale pubs and loading marks do not block new requests.
    fun clearRetrievedPubs(lifecycleOwner: LifecycleOwner) {
        // Remove previously retrieved and loading pubs
        retrievedPubSparseArray.clear()
        loadingPubsPositions.clear()
        pubRequestGeneration++

        _afsViewLiveData.removeObservers(lifecycleOwner)
        // postValue delivers asynchronously on the main thread, so observers added later receive
        // null until a new AFS view is posted.
        _afsViewLiveData.postValue(null)
    }

    // Every AFS position shares the same LiveData instance; all other positions get null.
    fun getAFSForGivenPosition(position: Int): MutableLiveData<View>? = when (PubType.fromPosition(position)) {
        PubType.AFS -> _afsViewLiveData
        else -> null
    }

    fun loadAFSInListing(context: Context, query: String?, category: Category?, totalItemPxWidth: Int, requestedListingType: ListingType, isViewLeftPane: Boolean) {
        val isAdSenseEnabled = remoteConfigRepository.getBooleanValue(RemoteConfig.PUB_AFS_ENABLED)
        val supportAndroidVersion = SystemUtils.hasJellyBeanMR1AndAbove()
        // If the flag is off, the system is below Jelly Bean MR1 or the query is null or empty,
        // nothing is posted and the LiveData keeps its previous value.
        if (isAdSenseEnabled && supportAndroidVersion && !StringUtils.isNullOrEmpty(query)) {
            // The view is created and starts loading with the query and item width before being
            // posted to observers.
            _afsViewLiveData.postValue(AFSCardViewLayout(context, isViewLeftPane, requestedListingType).also { it.setQueryAndLoadAFS(query, category, referenceRepository, totalItemPxWidth) })
        }
    }
}
