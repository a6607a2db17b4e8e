/*
 * Builds the key-value keyword lists attached to ad requests, one builder per placement: listing
 * natives and self-promotion, video listing, ad-page banner and button text, home header,
 * sponsored sections and interstitial. Each public builder collects entries with buildList through
 * the PubDatalayerKeywords setters, in a fixed order: first the format, then the shared device and
 * user keys from createCommonKeywords, then either search context from createSearchKeywords or
 * ad-page context from createAdViewKeywords. The finished list then drops every entry whose value
 * is empty. The listing, video listing, banner, button text and interstitial builders also pass
 * each entry through telnoLiaManager, which can rewrite an entry or drop it by returning null. The
 * class keeps no mutable state of its own, and every call starts from a new list.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import android.content.Context

import com.fenlelia.libraries.logger.logger
import com.belrevex.commercialsdk.Liberty

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.common.android.extensions.versionName
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.LatLng
import app.tracking2.PubTrackingKeyword
import fr.ixvator.core.search.Category
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.libraries.pubcore.models.GmaNativeType
import fr.ixvator.libraries.pubcore.models.GmaPubFormat
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaManager

import javax.inject.Inject
import javax.inject.Provider

/**
 * Implementation of [PubDatalayerManager].
 *
 * @property applicationContext The application context.
 * @property pubDatalayerKeywords The [PubDatalayerKeywords] used to manage datalayers keywords.
 * @property telnoLiaManager The [TelnoLiaManager] used to apply key-value range on keywords values if needed.
 * @property isUserLoggedIn The provider that indicates if the user is logged in or not
 */
class PubDatalayerManagerImpl @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    val pubDatalayerKeywords: PubDatalayerKeywords,
    val telnoLiaManager: TelnoLiaManager,
    @IsUserLoggedIn val isUserLoggedIn: Provider<Boolean>
) : PubDatalayerManager {

    /**
     * Produces keywords only when GmaPubFormat.fromPubType gives NATIVE or SELF_PROMOTION. For any
     * other format it reports a PubDatalayerManagerException through the logger and returns an
     * empty list instead of throwing, so callers must handle an empty result.
     */
    override fun createListingNativeKeywords(
        pubSearchRequestModel: PubSearchRequestModel,
        deviceAaid: String,
        userGeolocation: LatLng?,
        isGeolocAllowed: Boolean,
        user: User,
        pubPositionInListing: Int,
        pubType: PubType,
        pubGeofencingModel: PubGeofencingModel?,
        isBigNative: Boolean,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.fromPubType(pubType)
        when (format) {
            GmaPubFormat.SELF_PROMOTION,
            GmaPubFormat.NATIVE -> {
                // The listing position goes into setPubFormat alongside the format, while most
                // other builders pass null in that slot.
                pubDatalayerKeywords.setPubFormat(this, format, pubPositionInListing)
                // isBigNative true maps to BIG_NATIVE and false to SMALL_NATIVE, so every native
                // request carries one of the two types.
                pubDatalayerKeywords.setNativeType(
                    keywords = this,
                    type = when (isBigNative) {
                        true -> GmaNativeType.BIG_NATIVE
                        false -> GmaNativeType.SMALL_NATIVE
                    }
                )
                createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
                // Search keys come after the common keys, so the list runs format, native type,
                // common, then search; the filter and mapNotNull that follow keep that order.
                createSearchKeywords(this, pubSearchRequestModel, isGeolocAllowed, lastSearchKeywords)
            }

            else -> logger.report(
                PubDatalayerManagerException(
                    "we enter in createListingNativeOrSelfPromotionKeywords with a pubType=$pubType for position=$pubPositionInListing"
                )
            )
        }
    }
        .filter { keyword -> keyword.second.isNotEmpty() }
        .mapNotNull(telnoLiaManager::applyKeyValueRangeIfNeeded)

    /**
     * Follows the native listing path without a position or native type: VIDEO_LISTING with a null
     * position, then common and search keys, then the empty-value filter and range mapping.
     */
    override fun createVideoListingKeywords(
        pubSearchRequestModel: PubSearchRequestModel,
        deviceAaid: String,
        userGeolocation: LatLng?,
        isGeolocAllowed: Boolean,
        user: User,
        pubGeofencingModel: PubGeofencingModel?,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.VIDEO_LISTING
        pubDatalayerKeywords.setPubFormat(this, format, null)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
        createSearchKeywords(this, pubSearchRequestModel, isGeolocAllowed, lastSearchKeywords)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }
        .mapNotNull(telnoLiaManager::applyKeyValueRangeIfNeeded)

    /**
     * Builds the keywords for a banner on an ad page: the common keys plus the ad's own attributes
     * through createAdViewKeywords.
     */
    override fun createBannerAdViewKeywords(
        ad: Ad,
        parentCategory: Category?,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.BANNER_AD_VIEW
        pubDatalayerKeywords.setPubFormat(this, format, null)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
        createAdViewKeywords(this, ad, parentCategory, lastSearchKeywords)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }
        .mapNotNull(telnoLiaManager::applyKeyValueRangeIfNeeded)

    /**
     * Matches createBannerAdViewKeywords step for step; only the BUTTON_TEXT format differs.
     */
    override fun createButtonTextKeywords(
        ad: Ad,
        parentCategory: Category?,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
        lastSearchKeywords: List<String>
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.BUTTON_TEXT
        pubDatalayerKeywords.setPubFormat(this, format, null)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
        createAdViewKeywords(this, ad, parentCategory, lastSearchKeywords)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }
        .mapNotNull(telnoLiaManager::applyKeyValueRangeIfNeeded)

    /**
     * Carries only the format and the common keys, with no page type, search or ad context.
     */
    override fun createHomeHeaderKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.HOME_HEADER
        pubDatalayerKeywords.setPubFormat(this, format, null)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }

    /**
     * The home header, sponsored top category, sponsored video section and sponsored teaser
     * builders all run only the empty-value filter. Unlike the listing, ad-view and interstitial
     * builders, they skip telnoLiaManager. Their values reach the ad request without range
     * mapping.
     */
    override fun createSponsoredTopCatKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.SPONSORED_TOP_CAT
        pubDatalayerKeywords.setPubFormat(this, format, null)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }

    override fun createValraRenVideoSectionKeywords(
        videoSectionIndex: Int,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.SPONSORED_ARTICLE_VIDEO_SECTION
        // The video section index fills the position slot of setPubFormat, which the other
        // sponsored builders leave null.
        pubDatalayerKeywords.setPubFormat(this, format, videoSectionIndex)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }

    override fun createSponsoredContentTeaserVideoKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
    ): List<PubTrackingKeyword> = buildList {
        val format = GmaPubFormat.SPONSORED_CONTENT_TEASER_VIDEO
        pubDatalayerKeywords.setPubFormat(this, format, null)
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }

    /**
     * Like the other builders that add only common keys, but it also adds a fixed "accueil" page
     * type and applies range mapping.
     */
    override fun createInterstitialKeywords(
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ): List<PubTrackingKeyword> = buildList {
        pubDatalayerKeywords.setPubFormat(this, GmaPubFormat.INTERSTITIAL, null)
        pubDatalayerKeywords.setPageType(this, "accueil")
        createCommonKeywords(this, deviceAaid, user, userGeolocation, pubGeofencingModel)
    }
        .filter { keyword -> keyword.second.isNotEmpty() }
        .mapNotNull(telnoLiaManager::applyKeyValueRangeIfNeeded)

    /**
     * Fills the given list in place with ad-page context and returns nothing, so the caller's list
     * holds the result. The shared last-search terms are set here as in createSearchKeywords.
     */
    fun createAdViewKeywords(
        keywords: MutableList<PubTrackingKeyword>,
        ad: Ad,
        parentCategory: Category?,
        lastSearchKeywords: List<String>
    ) {
        pubDatalayerKeywords.setAdLocation(
            keywords,
            location = ad.location,
            locationLabel = ad.locationLabel
        )
        // The fixed page type marks which context built the list: "annonce" here, "recherche" for
        // search and "accueil" for the interstitial.
        pubDatalayerKeywords.setPageType(keywords, "annonce")
        pubDatalayerKeywords.setAdParameters(keywords, parameters = ad.parameters)
        // The price is sent as the string form of its floating amount. When the ad has no price or
        // no floating value, the setter receives null.
        pubDatalayerKeywords.setAdPrice(keywords, price = ad.price?.floating?.toString())
        pubDatalayerKeywords.setAdSubject(keywords, subject = ad.subject)
        pubDatalayerKeywords.setLastSearchKeywords(
            keywords,
            lastSearchKeywords = lastSearchKeywords
        )
        pubDatalayerKeywords.setAdType(keywords, adType = ad.adType)
        // The user-type key-value is set on ad pages only when this remote flag is on. Only an
        // ad whose isCompanyAd is exactly false is reported as part; any other ad as pro.
        if (RemoteConfig.repository.get(PubRemoteConfigs.PubAddOfferKVInsideAdView)) {
            pubDatalayerKeywords.setUserType(keywords, userIsPart = ad.isCompanyAd == false)
        }
        // The parent label comes from the caller's Category, while the child name comes from the
        // ad itself. A null parentCategory therefore still leaves the ad's own category name.
        pubDatalayerKeywords.setCategories(
            keywords,
            parentCategoryName = parentCategory?.label,
            categoryName = ad.category?.name
        )
    }

    /**
     * Fills the given list in place with search context taken from the request model. The native
     * listing and video listing builders call it after the common keys.
     */
    fun createSearchKeywords(
        keywords: MutableList<PubTrackingKeyword>,
        pubSearchRequestModel: PubSearchRequestModel,
        isGeolocAllowed: Boolean,
        lastSearchKeywords: List<String>,
    ) {
        pubDatalayerKeywords.setAdType(keywords, adType = pubSearchRequestModel.adType)
        pubDatalayerKeywords.setCategories(
            keywords,
            parentCategoryName = pubSearchRequestModel.parentCategory?.name,
            categoryName = pubSearchRequestModel.category?.name
        )
        pubDatalayerKeywords.setEnumFilters(
            keywords,
            enumFilters = pubSearchRequestModel.enumFilters
        )
        pubDatalayerKeywords.setSearchKeywords(
            keywords,
            searchKeywords = pubSearchRequestModel.keywords
        )
        pubDatalayerKeywords.setLastSearchKeywords(keywords, lastSearchKeywords = lastSearchKeywords)
        pubDatalayerKeywords.setLocations(keywords, pubSearchRequestModel = pubSearchRequestModel)
        pubDatalayerKeywords.setPageType(keywords, "recherche")
        pubDatalayerKeywords.setRangeFilters(
            keywords,
            rangeFilters = pubSearchRequestModel.rangeFilters
        )
        pubDatalayerKeywords.setSearchOfferType(
            keywords,
            isPrivate = pubSearchRequestModel.isPrivateAd,
            isCompany = pubSearchRequestModel.isCompanyAd
        )
        pubDatalayerKeywords.setUrgentOnly(keywords, isUrgent = pubSearchRequestModel.isUrgent)
        pubDatalayerKeywords.setTitleOnly(keywords, isTitleOnly = pubSearchRequestModel.isTitleOnly)
        // Geolocation keys need both a geo search and consent. For example, isGeoSearch true with
        // isGeolocAllowed false adds none, whatever coordinates and radius the model carries.
        if (pubSearchRequestModel.isGeoSearch && isGeolocAllowed) {
            pubDatalayerKeywords.setGeolocation(
                keywords,
                userLatitude = pubSearchRequestModel.userLatitude,
                userLongitude = pubSearchRequestModel.userLongitude,
                searchRadiusKm = pubSearchRequestModel.searchRadiusKm
            )
        }
        pubDatalayerKeywords.setBookable(keywords, pubSearchRequestModel = pubSearchRequestModel)
    }

    /**
     * Adds the keys shared by every builder: device and app identity, ad SDK version, login state
     * with user type, user id keys, platform, user location and geofencing.
     */
    fun createCommonKeywords(
        keywords: MutableList<PubTrackingKeyword>,
        deviceAaid: String,
        user: User,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?
    ) {
        pubDatalayerKeywords.setDeviceAaid(keywords, deviceAaid)
        pubDatalayerKeywords.setAppVersion(keywords, applicationContext.versionName())
        pubDatalayerKeywords.setPubSdkVersion(keywords, sdkVersion = Liberty.getGoogleAdsSdkVersion())
        // isUserLoggedIn is a Provider, so the login state is read on each call and not fixed when
        // the class is injected.
        pubDatalayerKeywords.setUserLoggedProPart(
            keywords,
            isUserLoggedIn.get(),
            user.isPart
        )
        // user.id feeds both the hashed user id and the PPID setters; any change to the id passed
        // here reaches both keys.
        pubDatalayerKeywords.setHashedUserId(keywords, user.id)
        pubDatalayerKeywords.setPlatform(keywords)
        // userGeolocation is passed as given, possibly null, and does not depend on the
        // isGeolocAllowed check that guards search geolocation.
        pubDatalayerKeywords.setUserGeolocation(keywords, userGeolocation)
        pubDatalayerKeywords.setGeofencing(keywords, pubGeofencingModel)
        pubDatalayerKeywords.setPpid(keywords, user.id)
    }

    /**
     * Serves only to report an unsupported pub type from createListingNativeKeywords; this class
     * never throws it.
     */
    class PubDatalayerManagerException(message: String) : Exception(message)
}
