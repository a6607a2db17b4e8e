/*
 * Builds ad request parameters for interstitial, banner, in-stream and native button-text ads, and
 * supplies the ad views shown inside listings. Each request path waits for the advertising id from
 * AaidProvider, then derives a category and placement from either the given ad or the search
 * category held in PubRepository, and attaches keyword pairs. PubRepository is shared state:
 * setupPubRequestParameters and the banner and native paths write the current search and user into
 * it, and createPubRequestParameters later reads the category and resolution back. Listing layouts
 * depend on presentation mode, orientation and pane, plus big-native settings read once from
 * remote config at construction.
 */
package fr.ixvator.usecases.pub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.NativeAdResponse
import com.crashlytics.android.Crashlytics
import com.oblera.domain.messaging.utils.isNotNull

import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.utils.AppNexusUtils
import fr.ixvator.common.utils.PubTrackingUtils
import fr.ixvator.common.utils.VersionUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.pub.AaidProvider
import fr.ixvator.pub.PubLayoutType
import fr.ixvator.pub.PubPositions
import fr.ixvator.pub.PubRequest
import fr.ixvator.pub.PubRequestParameters
import fr.ixvator.pub.PubType
import fr.ixvator.pub.PubUtils
import fr.ixvator.repositories.pub.PubRepository
import fr.ixvator.repositories.pub.PubRequestManager
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Page type sent with in-stream requests made for search listings.
 */
private const val PAGE_TYPE_SEARCH = "recherche"

/**
 * Page type sent with banner and native requests made for a single ad page.
 */
private const val PAGE_TYPE_ADVIEW = "annonce"

/**
 * Page type sent with interstitial requests.
 */
private const val PAGE_TYPE_INTERSTITIAL = "accueil"

/**
 * Remote config values are read only in the constructor, so later config changes are not seen by
 * an existing instance.
 */
class PubUseCase @Inject constructor(
    private val context: Context,
    private val aaidProvider: AaidProvider,
    private val referenceRepository: ReferenceRepository,
    remoteConfigRepository: RemoteConfigRepository,
    private val pubRepository: PubRepository,
    private val pubRequestManager: PubRequestManager,
    private val configuration: Configuration
) {

    // Big Natives
    private val bigNativesEnabled: Boolean =
        remoteConfigRepository.getBooleanValue(RemoteConfig.PUB_BIG_NATIVES_ENABLED)
    /**
     * Entries are compared verbatim and not trimmed: "12,,34" gives ["12","34"], but "12, 34"
     * keeps " 34", which will not equal "34".
     */
    private val bigNativesCategories =
        remoteConfigRepository.getStringValue(RemoteConfig.PUB_BIG_NATIVES_CATEGORIES)
            .split(",")
            .filterNot { it.isBlank() }

    /**
     * Returns the view already held by the request manager for this position, or a newly inflated
     * in-stream view if the position is an ad position; otherwise the manager's result is returned
     * unchanged, which may be null.
     */
    fun getListingPubView(
        position: Int,
        presentationMode: ListingType,
        isLeftPane: Boolean,
        orientation: Int,
        categoryId: String?,
        containerView: ViewGroup?
    ): MutableLiveData<View>? {
        var pubView = pubRequestManager.getAFSForGivenPosition(position)

        if (!pubView.isNotNull() && PubUtils.isPubPosition(position)) {
            val layoutType = getPubLayoutType(
                position,
                presentationMode,
                isLeftPane,
                orientation,
                categoryId
            )

            if (containerView != null) {
                pubView = MutableLiveData()
                // postValue delivers the view on the main thread later, so observers see it after
                // this method returns, not immediately.
                pubView.postValue(inflateInstreamPubView(position, layoutType, containerView))
            } else {
                // Without a container nothing is inflated; the problem is logged and sent to
                // Crashlytics and Sentry, and the manager's result is still returned.
                val pubUseCaseException = PubUseCaseException("We try to inflate a view in a null container")
                Timber.e(pubUseCaseException)
                Crashlytics.logException(pubUseCaseException)
                Sentry.capture(pubUseCaseException)
            }
        }

        return pubView
    }

    /**
     * Interstitial requests carry no ad, so only the version keyword is added; subscribeOn makes
     * the advertising id lookup start on the computation scheduler.
     */
    fun getInterstitialRequestParameters(): Single<PubRequestParameters> {
        return aaidProvider.getAaid()
            .observeOn(Schedulers.computation())
            .map { aaid -> createPubRequestParameters(PubType.INTERSTITIAL, aaid, null, PAGE_TYPE_INTERSTITIAL) }
            .subscribeOn(Schedulers.computation())
    }

    fun getBannerRequestParameters(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        user: User
    ): Single<PubRequestParameters> {
        // Runs when this method is called, not when the Single is subscribed, so the repository
        // already holds this search and user when the category is read.
        setupPubRequestParameters(searchRequestModel, user)
        return aaidProvider.getAaid()
            .observeOn(Schedulers.computation())
            .map { aaid -> createPubRequestParameters(PubType.BANNER, aaid, ad, PAGE_TYPE_ADVIEW) }
            .map { it.copy(keywords = it.keywords?.plus(AppNexusUtils.createUserKeywords(pubRepository.isLogged()))) }
    }

    fun getInstreamBannerRequestParameters(): Single<PubRequestParameters> {
        return aaidProvider.getAaid()
            .observeOn(Schedulers.computation())
            .map { aaid -> createPubRequestParameters(PubType.INSTREAM, aaid, null, PAGE_TYPE_SEARCH) }
            .map { it.copy(keywords = it.keywords?.plus(AppNexusUtils.createUserKeywords(pubRepository.isLogged()))) }
    }

    /**
     * Sets up the search context, builds parameters, converts them into a native request on the
     * main thread, then asks the request manager for the button text on the IO scheduler.
     */
    fun getNativeResponse(ad: Ad, searchRequestModel: SearchRequestModel?): Single<NativeAdResponse> {
        setupPubRequestParameters(searchRequestModel)
        return aaidProvider.getAaid()
            .observeOn(Schedulers.computation())
            .map { aaid -> createPubRequestParameters(PubType.BUTTON_TEXT, aaid, ad, PAGE_TYPE_ADVIEW) }
            .map { it.copy(keywords = it.keywords?.plus("format1" to listOf("bouton"))) }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Each keyword value becomes its own custom keyword: ("format1", ["bouton"])
                // produces one call with "format1" and "bouton".
                AppNexusUtils.createNativeAdRequest(
                    context,
                    it.placementName,
                    it.appNexusMemberId,
                    searchRequestModel,
                    referenceRepository,
                    null,
                    it.aaid,
                    PAGE_TYPE_ADVIEW
                ).let { nativeAdRequest ->
                    it.keywords?.forEach { pair ->
                        pair.second.forEach { list ->
                            nativeAdRequest.addCustomKeywords(pair.first, list)
                        }
                    }
                    nativeAdRequest.clickThroughAction = ANClickThroughAction.OPEN_DEVICE_BROWSER
                    nativeAdRequest
                }
            }
            .observeOn(Schedulers.io())
            .flatMap {
                pubRequestManager.generateNativeButtonText(it)
            }
            .timeout(5, TimeUnit.SECONDS)
    }

    /**
     * JvmOverloads gives Java callers a one-argument overload that passes a null user.
     */
    @JvmOverloads
    fun setupPubRequestParameters(searchRequestModel: SearchRequestModel?, user: User? = null) {
        pubRepository.update(searchRequestModel, user)
    }

    /**
     * Clears the search context but keeps the true resolution, which is still sent with later ad
     * keywords.
     */
    fun invalidatePubRequestParameters() {
        pubRepository.setCategory(null)
        pubRepository.setQuery(null)
        pubRepository.setFilters(null)
    }

    /**
     * True only when the remote switch is on and the category id appears in the configured list; a
     * null id gives false.
     */
    fun isBigNativeEnabled(categoryId: String?): Boolean {
        return categoryId != null &&
            bigNativesEnabled && bigNativesCategories.contains(categoryId)
    }

    private fun isBigNativeEnabledAtPosition(categoryId: String?, position: Int): Boolean {
        return categoryId != null &&
            isBigNativeEnabled(categoryId) &&
            PubPositions.isNative(position)
    }

    /**
     * MOSAIC uses landscape only outside the left pane. LIST checks banner positions first, so a
     * banner position never becomes BIG_NATIVE. For example, LIST in portrait at a native position
     * in a listed category gives BIG_NATIVE, while landscape gives LIST.
     */
    fun getPubLayoutType(
        position: Int,
        defaultAdsPresentationMode: ListingType,
        isLeftPane: Boolean,
        orientation: Int,
        categoryId: String?
    ): PubLayoutType {
        return when (defaultAdsPresentationMode) {
            ListingType.MOSAIC -> {
                if (isLeftPane || orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                    PubLayoutType.MOSAIC_PORTRAIT
                } else {
                    PubLayoutType.MOSAIC_LANDSCAPE
                }
            }
            ListingType.LIST -> {
                when {
                    PubUtils.isPubBannerPosition(position) -> PubLayoutType.PUB_BANNER
                    isBigNativeEnabledAtPosition(categoryId, position) && orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE -> PubLayoutType.BIG_NATIVE
                    else -> PubLayoutType.LIST
                }
            }
        }
    }

    fun setTrueResolution(trueResolution: String) {
        pubRepository.setTrueResolution(trueResolution)
    }

    fun resetInstreamPubView(
        instreamPubView: InStreamPubLayout,
        position: Int,
        presentationMode: ListingType,
        isLeftPane: Boolean,
        orientation: Int,
        categoryId: String?
    ) {
        // The layout type is set before display, in the same order inflateInstreamPubView uses, so
        // a recycled view is redrawn for its new position and mode.
        instreamPubView.setLayoutType(
            getPubLayoutType(position, presentationMode, isLeftPane, orientation, categoryId)
        )

        instreamPubView.displayInStreamPubForPosition(position)
    }

    private fun inflateInstreamPubView(
        position: Int,
        pubLayoutType: PubLayoutType,
        containerView: ViewGroup
    ): InStreamPubLayout {

        // attachToRoot is false, so the container only provides layout params and the caller adds
        // the view itself; the cast throws if the layout root is not an InStreamPubLayout.
        return LayoutInflater.from(containerView.context)
            .inflate(R.layout.cell_instream_publayout, containerView, false)
            .let { it as InStreamPubLayout }
            .apply {
                setLayoutType(pubLayoutType)
                displayInStreamPubForPosition(position)
            }
    }

    private fun createPubRequestParameters(
        type: PubType,
        aaid: String,
        ad: Ad?,
        pageType: String
    ): PubRequestParameters {
        // The ad's category wins over the one of the current search
        val categoryId = ad?.category?.id ?: pubRepository.getCategory()?.id
        // With no category from the ad or the repository, the id is null and both labels may end
        // up null in PubRequest.
        val searchCategory = referenceRepository.getSearchCategoryById(categoryId)
        val searchParentCategory = referenceRepository.getSearchParentCategory(searchCategory)

        val pubRequest = PubRequest(
            type = type,
            isTablet = context.resources.getBoolean(R.bool.isTablet),
            category = searchCategory?.label,
            parentCategory = searchParentCategory?.label
        )
        // The placement name is derived from type, tablet flag and category labels together, so
        // any of them changes which placement is requested.
        val placementName = AppNexusUtils.getPlacementName(pubRequest)

        val keywords: MutableList<Pair<String, List<String>>> = if (ad != null) {
            PubTrackingUtils.createAdKeywords(
                ad,
                null,
                searchParentCategory?.label,
                pubRepository.getTrueResolution(),
                aaid
            )
        } else {
            // Requests without an ad start with an empty mutable list so the version keyword can
            // still be added.
            ArrayList()
        }
        // Added for every request, so the keyword list is never empty.
        keywords.add("lbcver" to listOf(VersionUtils.getApplicationVersion(context)))

        return PubRequestParameters(aaid, configuration.appNexusMemberId, placementName, keywords, pageType)
    }

    /**
     * Exists only to give the null-container error a reportable stack trace; it is never thrown.
     */
    private class PubUseCaseException(message: String) : Throwable(message)
}
