/*
 * Builds the ordered lists of targeting keywords sent with ad slot requests, from listing or
 * search data, the connected user, the device and location data. Most create functions start a
 * fresh list, add an ad-location keyword through AdTrackingParams, then call addCommonKeywords,
 * then addListingKeywords for a listing request or addSearchKeywords for a search request. Every
 * create function then keeps only keywords with at least one value and passes each one to
 * TelnoLiaResolver.resolve, dropping those that resolve to null. The builder keeps no list between
 * calls: keywords accumulate in the ArrayList handed down through the add methods, so the output
 * order follows the call order.
 */
package app.adtracking

import ad.model.AdLocation2
import ad.model.AdType2
import ad.model.HomeRequestBase
import ad.model.NativeAdLayout
import ad.model.PubAdRequestModel
import ad.model.PubCategory
import ad.model.PubGeofencingModel
import ad.model.PubSearchRequestModel
import app.auth.token.AccessTokenPresenceProvider
import app.featureflags.DisabledToggleFlag
import app.featureflags.Flag
import app.welletra.Logger2
import app.keywords.normalizeAgriEquipmentType
import app.keywords.toSnakeKey
import app.prefs.InstanceIdStore
import app.ranges.ContentKeys
import app.text.toSlug
import app.tracking.keywordOf
import app.tracking2.PubTrackingKeyword
import fr.ixvator.core.User
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManagerImpl.PubDatalayerManagerException
import okio.ByteString.Companion.encodeUtf8
import telnolia.TelnoLiaResolver

/**
 * The constructor values are the only inputs that do not come from the call site. appVersion feeds
 * the lbcver keyword, keywordBuilder adds the location, page type, ad type, category and
 * last-search keywords, proAccountFlag decides the compte value, ppidProvider supplies the ppid
 * value, and telnoLiaManager resolves every finished keyword.
 */
class PubKeywordsBuilder(
    private val appVersion: String,
    private val keywordBuilder: AdTrackingParams,
    private val telnoLiaManager: TelnoLiaResolver,
    private val proAccountFlag: AccessTokenPresenceProvider,
    private val ppidProvider: InstanceIdStore,
) {
    /**
     * Appends the keywords describing a single listing to builder, in place. Every value is
     * optional: a null or empty field simply adds nothing, except the page type and offer
     * keywords, which are always added.
     */
    fun addListingKeywords(
        builder: ArrayList<PubTrackingKeyword>,
        adRequest: PubAdRequestModel,
        category: PubCategory?,
        lastSearchModels: List<SearchModel>?,
    ) {
        val location = adRequest.location
        val locationLabel = adRequest.locationLabel

        // Department and region labels go through LocationNames cleaning, but the zip code is sent
        // exactly as the listing holds it.
        if (location != null) {
            location.department
                ?.let { builder.add(keywordOf("D", listOf(LocationNames.instance.cleanDepartmentLabel(it)))) }
            location.region
                ?.let { builder.add(keywordOf("R", listOf(LocationNames.instance.cleanRegionLabel(it)))) }
            location.zipCode?.let { builder.add(keywordOf("zipcode", listOf(it))) }
        }

        // The city keyword comes from the request's location label, not from the location object,
        // so it is added even when location is null.
        locationLabel?.let {
            builder.add(keywordOf("city", listOf(it)))
        }

        // The page type is fixed to "annonce" for every listing, whichever slot the keywords are
        // for.
        keywordBuilder.addPageType("annonce", builder)

        val parameters = adRequest.parameters
        // Each listing parameter becomes its own keyword. The name passes through
        // normalizeAgriEquipmentType and the value through toSnakeKey, so the key sent may differ
        // from the raw parameter name.
        parameters?.items?.forEach { parameter ->
            val parameterId = parameter.name
            val paramValue = parameter.value
            // A parameter is skipped when its name is empty or its value is null or empty, so no
            // keyword with an empty key or value is produced here.
            if (parameterId.isNotEmpty() && !paramValue.isNullOrEmpty()) {
                builder.add(
                    keywordOf(
                        parameterId.normalizeAgriEquipmentType(),
                        listOf(paramValue.toSnakeKey()),
                    ),
                )
                // A car_licence value is sent twice, under its own normalized key and again under
                // vehicle_vsp, both with the same snake-keyed value.
                if (parameterId == "car_licence") {
                    builder.add(keywordOf("vehicle_vsp", listOf(paramValue.toSnakeKey())))
                }
            }
        }

        // A null price becomes an empty string and is skipped by the blank check; any other price
        // goes through normalizeNumber.
        val price = adRequest.price?.toString().orEmpty()
        if (!price.isBlank()) {
            builder.add(keywordOf("price", listOf(LocationNames.instance.normalizeNumber(price))))
        }

        // A blank subject is skipped; otherwise the title value is the slug form of the subject,
        // not the raw text.
        adRequest.subject?.let {
            if (!it.isBlank()) {
                builder.add(keywordOf("title", listOf(it.toSlug())))
            }
        }

        keywordBuilder.addLastSearchKeywords(builder, lastSearchModels)

        keywordBuilder.addAdType(builder, adRequest.adType)

        // The offer is "pro" for a company ad and "part" otherwise. The listing path never sends
        // "toutes", unlike the search path.
        val isPro: String = if (adRequest.isCompanyAd) "pro" else "part"
        builder.add(keywordOf("offer", listOf(isPro)))

        // The category keywords come from two sources: category is the PubCategory passed in, and
        // the parent name is taken from the request's own category.
        val categoryName = category?.name
        val parentCategoryName = adRequest.category?.name
        keywordBuilder.addCategory(categoryName, parentCategoryName, builder)
    }

    /**
     * Builds the keywords for a banner slot on a listing: banner ad location, then common
     * keywords, then listing keywords, then filtering and resolution. The result order follows
     * that order.
     */
    suspend fun createBannerKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
        isDarkMode: Boolean?,
    ): List<PubTrackingKeyword> {
        // The ad-location keyword is added before all others, so it is always first in the list
        // handed to the filter.
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.BANNER_AD_VIEW, null)

            addCommonKeywords(this, uuid, connectedUser, userLocation, geofencingModel, category?.id, request.category?.id, isDarkMode)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        // Keywords whose value list is empty are dropped before resolution. A list holding a
        // single empty string is not empty and is kept.
        val filteredValues = keywordLists.filter { it.values.isNotEmpty() }
        // Each resolve call may suspend; a null result removes that keyword from the returned
        // list.
        val resolvedValues = filteredValues.mapNotNull { telnoLiaManager.resolve(it) }

        return resolvedValues
    }

    /**
     * Same pipeline as the banner slot, with BUTTON_TEXT as the ad location and dark mode passed
     * through.
     */
    suspend fun createButtonTextKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
        isDarkMode: Boolean?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.BUTTON_TEXT, null)
            addCommonKeywords(this, uuid, connectedUser, userLocation, geofencingModel, category?.id, request.category?.id, isDarkMode)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull { telnoLiaManager.resolve(it) }
    }

    /**
     * Appends the user, device, version, location and category keywords shared by every slot. Only
     * the sdkver, compte, device, ppid and isdarkmode keywords are always added; the rest depend
     * on their inputs being non-null, non-blank or enabled.
     */
    fun addCommonKeywords(
        builder: ArrayList<PubTrackingKeyword>,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        pubGeofencing: PubGeofencingModel?,
        categoryId: String?,
        parentCategoryId: String?,
        isDarkMode: Boolean?,
    ) {
        // device_id is added only for a non-null, non-blank uuid.
        uuid?.let { uuidNotNull ->
            if (!uuidNotNull.isBlank()) {
                builder.add(
                    keywordOf(
                        "device_id",
                        listOf(uuidNotNull),
                    ),
                )
            }
        }

        // Keeps everything before the last dot, so "5.12.3" gives "5.12". A version with no dot is
        // kept whole, and only a blank result is skipped.
        val lbcver = appVersion.substringBeforeLast(".")
        if (!lbcver.isBlank()) {
            builder.add(
                PubTrackingKeyword(
                    "lbcver",
                    listOf(lbcver),
                ),
            )
        }

        builder.add(
            PubTrackingKeyword(
                "sdkver",
                listOf(ContentKeys.sdkVersion),
            ),
        )

        // proAccountFlag is read on every call, so the compte value can change between calls
        // without rebuilding this object.
        val isProAccountEnabled = proAccountFlag.get()

        builder.add(
            keywordOf(
                "compte",
                listOf(
                    when {
                        // The flag takes priority: when it is off the value is "0" whatever the
                        // user. Otherwise a user with isPart set gives "1", and any other user
                        // gives "2".
                        !isProAccountEnabled -> "0"
                        connectedUser.isPart -> "1"
                        else -> "2"
                    },
                ),
            ),
        )

        // The user id is never sent as is. The value is the SHA-256 of its UTF-8 bytes, written as
        // 64 lowercase hex characters, and a null or blank id adds nothing.
        connectedUser.id?.let { userId ->
            if (!userId.isBlank()) {
                builder.add(
                    keywordOf(
                        "usidh",
                        listOf(
                            userId.encodeUtf8()
                                .sha256()
                                .hex(),
                        ),
                    ),
                )
            }
        }
        builder.add(
            keywordOf(
                "device",
                listOf("app_android"),
            ),
        )

        // Both coordinates are added together or not at all. Each is written with the number's
        // toString form.
        userLocation?.let {
            builder.add(
                keywordOf(
                    "lat_user",
                    listOf(userLocation.latitude.toString()),
                ),
            )
            builder.add(
                keywordOf(
                    "long_user",
                    listOf(userLocation.longitude.toString()),
                ),
            )
        }

        // Each geofencing field is optional and is added under its own gps_ key only when
        // non-null. The point-of-interest list is sent as one keyword holding every entry.
        pubGeofencing?.let { pubGeofencing ->
            pubGeofencing.iris?.let {
                builder.add(keywordOf("gps_iris", listOf(it)))
            }
            pubGeofencing.zipcode?.let {
                builder.add(keywordOf("gps_zipcode", listOf(it)))
            }
            val pois = pubGeofencing.pois
            // A null or empty pois list is skipped, so gps_poi never reaches the filter with no
            // values.
            if (!pois.isNullOrEmpty()) {
                builder.add(keywordOf("gps_poi", pois))
            }
            pubGeofencing.region?.let {
                builder.add(keywordOf("gps_region", listOf(it)))
            }
            pubGeofencing.department?.let {
                builder.add(keywordOf("gps_departement", listOf(it)))
            }
            pubGeofencing.country?.let {
                builder.add(keywordOf("gps_pays", listOf(it)))
            }
        }
        // A null instance id becomes an empty string. The keyword is then still added, and it
        // survives the empty-list filter because its list holds one element.
        val ppid = ppidProvider.instanceId.orEmpty()
        builder.add(keywordOf("ppid", listOf(ppid)))

        // run gives the flag check a local return: when the flag is not enabled, return@run skips
        // only the two polaris keywords, and the remaining keywords below are still added.
        run {
            if (!Flag.isEnabled(DisabledToggleFlag)) {
                return@run
            }
            // l1 prefers categoryId and falls back to parentCategoryId, or an empty string when
            // both are blank.
            val l1Id = categoryId.takeUnless { it.isNullOrBlank() } ?: parentCategoryId.orEmpty()
            // "0" when only one of both category ids is set
            val l2Id =
                when {
                    // Worked values: categoryId "12" with no parent gives l1 "12" and l2 "0". Both
                    // "12" and "3" give l1 "12" and l2 "3". Only a parent "3" gives l1 "3" and l2
                    // "0". Both blank give "" and "".
                    parentCategoryId.isNullOrBlank() && categoryId.isNullOrBlank() -> ""
                    parentCategoryId.isNullOrBlank() || categoryId.isNullOrBlank() -> "0"
                    else -> parentCategoryId.orEmpty()
                }

            builder.add(keywordOf("polaris_l1_cat_id", listOf(l1Id)))
            builder.add(keywordOf("polaris_l2_cat_id", listOf(l2Id)))
        }

        // secondKey is optional, and null or blank adds nothing.
        ContentKeys.secondKey?.let { libertyVersion ->
            if (!libertyVersion.isBlank()) {
                builder.add(
                    keywordOf(
                        "libertyver",
                        listOf(libertyVersion),
                    ),
                )
            }
        }

        // isDarkMode is nullable and toString on null yields "null", so callers that pass null
        // still send an isdarkmode keyword with that text.
        builder.add(
            keywordOf(
                "isdarkmode",
                listOf(isDarkMode.toString()),
            ),
        )
    }

    /**
     * Fullscreen gallery slot: same listing pipeline, but dark mode is passed as null, so
     * isdarkmode is sent as "null".
     */
    suspend fun createGalleryFullscreenKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.GALLERY_FULLSCREEN, null)
            addCommonKeywords(this, uuid, connectedUser, userLocation, geofencingModel, category?.id, request.category?.id, null)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull { telnoLiaManager.resolve(it) }
    }

    /**
     * Gallery slot with the GALLERY location; otherwise identical to the fullscreen variant,
     * including the null dark mode.
     */
    suspend fun createGalleryKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.GALLERY, null)
            addCommonKeywords(this, uuid, connectedUser, userLocation, geofencingModel, category?.id, request.category?.id, null)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull { telnoLiaManager.resolve(it) }
    }

    /**
     * Sticky gallery slot; only the ad location differs from the other gallery builders.
     */
    suspend fun createGalleryStickyKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.GALLERY_STICKY, null)
            addCommonKeywords(this, uuid, connectedUser, userLocation, geofencingModel, category?.id, request.category?.id, null)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull { telnoLiaManager.resolve(it) }
    }

    /**
     * Unopened gallery slot; only the ad location differs from the other gallery builders.
     */
    suspend fun createGalleryUnOpenKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        userLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.GALLERY_UN_OPEN, null)
            addCommonKeywords(this, uuid, connectedUser, userLocation, geofencingModel, category?.id, request.category?.id, null)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull {  telnoLiaManager.resolve(it)}
    }

    /**
     * Interstitial slot: it has no listing or search data, so only the location, page type and
     * common keywords are built.
     */
    suspend fun createInterstitialKeywords(
        uuid: String?,
        connectedUser: User,
        fusedLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.INTERSTITIAL, null)
            // The page type for interstitials is "accueil"; it is added before the common
            // keywords, so it is second in the list.
            keywordBuilder.addPageType("accueil", this)
            // Both category ids are null here, so when the polaris flag is enabled both polaris
            // keywords carry an empty string, and dark mode is sent as "null".
            addCommonKeywords(this, uuid, connectedUser, fusedLocation, geofencingModel, null, null, null)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull {  telnoLiaManager.resolve(it)}
    }

    /**
     * Native or self-promotion slot in a search listing. Only when adType maps to SELF_PROMOTION
     * or NATIVE are keywords built; any other type logs an exception and returns an empty list.
     */
    suspend fun createListingNativeOrSelfPromotionKeywords(
        request: HomeRequestBase,
        uuid: String?,
        fusedLocation: LatLng?,
        isGeoSearchEnabled: Boolean,
        connectedUser: User,
        position: Int,
        adType: AdType2,
        geofencingModel: PubGeofencingModel?,
        nativeLayoutContext: NativeAdLayout,
        lastSearchModels: List<SearchModel>?,
        isDarkMode: Boolean?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            // The slot location is derived from adType rather than fixed, which is what selects
            // the branch below.
            val pubType = AdLocation2.toGmaPubFormat(adType)

            when (pubType) {
                AdLocation2.SELF_PROMOTION, AdLocation2.NATIVE -> {
                    // This is the only caller that passes a position to addAdLocation; every other
                    // slot passes null.
                    keywordBuilder.addAdLocation(this, pubType, position)

                    // native_type carries the layout's value as given, with no normalization.
                    add(keywordOf("native_type", listOf(nativeLayoutContext.value)))

                    addCommonKeywords(this, uuid, connectedUser, fusedLocation, geofencingModel, request.parentCategory?.id, request.category?.id, isDarkMode)

                    addSearchKeywords(this, request, isGeoSearchEnabled, lastSearchModels)
                }

                else -> {
                    // Nothing is thrown: the exception is only logged, and the empty list passes
                    // through the filter to an empty result.
                    Logger2.getInstance().logException(PubDatalayerManagerException("we enter in createListingNativeOrSelfPromotionKeywords with a pubType=$adType for position=$position"))
                }
            }
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull {  telnoLiaManager.resolve(it)}
    }

    /**
     * Rectangle slot on a listing, built like the banner slot but with dark mode passed as null.
     */
    suspend fun createRectangleKeywords(
        request: PubAdRequestModel,
        category: PubCategory?,
        uuid: String?,
        connectedUser: User,
        fusedLocation: LatLng?,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.RECTANGLE, null)
            addCommonKeywords(this, uuid, connectedUser, fusedLocation, geofencingModel, category?.id, request.category?.id, null)
            addListingKeywords(this, request, category, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull {  telnoLiaManager.resolve(it)}
    }

    /**
     * Appends the keywords describing a search request. The request must be a
     * PubSearchRequestModel; any other HomeRequestBase logs an exception and adds nothing.
     */
    fun addSearchKeywords(
        builder: ArrayList<PubTrackingKeyword>,
        adRequest: HomeRequestBase,
        isGeoSearchEnabled: Boolean,
        lastSearchModels: List<SearchModel>?,
    ) {
        // Returning early leaves builder with whatever the caller already added, so a video or
        // native slot still gets its location and common keywords.
        if (adRequest !is PubSearchRequestModel) {
            Logger2.getInstance().logException(PubDatalayerManagerException("createSearchKeywords should not be called with something else than PubSearchRequestModel"))
            return
        }
        val pubSearchRequestModel = adRequest

        keywordBuilder.addAdType(builder, pubSearchRequestModel.adType)
        keywordBuilder.addCategory(pubSearchRequestModel.parentCategory?.name, pubSearchRequestModel.category?.name, builder)

        // Every enum filter is forwarded under its own key with each value snake-keyed, including
        // any bookable entry, which the final check relies on.
        pubSearchRequestModel.enumFilters?.forEach { (key, value) ->
            builder.add(keywordOf(key, value.map { it.toSnakeKey() }))
        }

        // A blank search text adds nothing; otherwise the value is the snake-keyed form of the
        // text.
        pubSearchRequestModel.keywords?.let {
            if (!it.isBlank()) {
                builder.add(keywordOf("search", listOf(it.toSnakeKey())))
            }
        }

        keywordBuilder.addLastSearchKeywords(builder, lastSearchModels)


        // takeIf on the nullable list treats a null locations list and an empty region list the
        // same way: no R keyword. The D keyword below follows the same rule.
        pubSearchRequestModel.locations
            ?.filterIsInstance<LocationModel.Region>()
            .takeIf { it?.isNotEmpty() == true }
            ?.let {
                val cleanedLabels = LocationNames.instance.cleanRegionLabels(it).toList()
                builder.add(keywordOf("R", cleanedLabels))
            }

        pubSearchRequestModel.locations
            ?.filterIsInstance<LocationModel.Department>()
            .takeIf { it?.isNotEmpty() == true }
            ?.let {
                val cleanedLabels = LocationNames.instance.cleanDepartmentLabels(it).toList()
                builder.add(keywordOf("D", cleanedLabels))
            }

        // Blank city labels are removed before the emptiness check, so cities with only blank
        // labels add no city keyword.
        pubSearchRequestModel.locations
            ?.mapNotNull { (it as? LocationModel.City)?.label }
            ?.filter { !it.isBlank() }
            .takeIf { it?.isNotEmpty() == true }
            ?.let {
                builder.add(keywordOf("city", it))
            }

        // City zip codes and place zip codes are collected separately, so a search holding both
        // produces two distinct zipcode keywords rather than one merged list.
        pubSearchRequestModel.locations
            ?.mapNotNull { (it as? LocationModel.City)?.zipCode }
            ?.filter { !it.isBlank() }
            .takeIf { it?.isNotEmpty() == true }
            ?.let {
                builder.add(keywordOf("zipcode", it))
            }

        pubSearchRequestModel.locations
            ?.mapNotNull { (it as? LocationModel.Place)?.zipCode }
            ?.filter { !it.isBlank() }
            .takeIf { it?.isNotEmpty() == true }
            ?.let {
                builder.add(keywordOf("zipcode", it))
            }

        // The page type for searches is "recherche", added after the location keywords.
        keywordBuilder.addPageType("recherche", builder)

        // The agriculture equipment filter is sent a second time under mp_agri_equip_type. It was
        // already sent under its own key by the loop above.
        pubSearchRequestModel.enumFilters?.let {
            it["matpro_agriculture_equipment_type"]?.let { enumFilters ->
                builder.add(keywordOf("mp_agri_equip_type", enumFilters.map { it.toSnakeKey() }))
            }
        }

        // Each range bound becomes its own keyword, with min or max appended to the filter key, so
        // key "price" gives "pricemin" and "pricemax". Bounds are sent as integers, so any
        // fraction is dropped by toInt.
        pubSearchRequestModel.rangeFilters?.forEach { criteria ->
            criteria.value.min?.let {
                builder.add(
                    keywordOf(
                        "${criteria.key}min",
                        listOf(it.toInt().toString()),
                    ),
                )
            }
            criteria.value.max?.let {
                builder.add(
                    keywordOf(
                        "${criteria.key}max",
                        listOf(it.toInt().toString()),
                    ),
                )
            }
        }

        val isPrivate = pubSearchRequestModel.isPrivateAd
        val isCompanyAd = pubSearchRequestModel.isCompanyAd
        // Both flags set give "toutes", one flag gives "part" or "pro", and neither flag set sends
        // no offer keyword at all.
        val companyPrivate: String? = when {
            isPrivate && isCompanyAd -> "toutes"
            isPrivate -> "part"
            isCompanyAd -> "pro"
            else -> null
        }
        companyPrivate?.let {
            builder.add(keywordOf("offer", listOf(it)))
        }
        // A null isUrgent counts as false, so urgent_only is always sent, as "1" or "0";
        // title_only below follows the same rule.
        builder.add(
            keywordOf(
                "urgent_only",
                listOf(
                    "${if (pubSearchRequestModel.isUrgent == true) 1 else 0}",
                ),
            ),
        )

        builder.add(
            keywordOf(
                "title_only",
                listOf(
                    "${if (pubSearchRequestModel.isTitleOnly == true) 1 else 0}",
                ),
            ),
        )

        // Geo keywords need both the request's own geo flag and the caller's isGeoSearchEnabled,
        // and are added only when a radius is present.
        if (pubSearchRequestModel.isGeoSearch && isGeoSearchEnabled) {
            val lat = pubSearchRequestModel.userLatitude
            val lng = pubSearchRequestModel.userLongitude
            // The radius is multiplied by 1000 before being sent, so a radius of 10 is sent as
            // 10000. Latitude and longitude are added only inside this branch.
            pubSearchRequestModel.searchRadiusKm?.let { searchRadiusKm ->
                builder.add(
                    keywordOf(
                        "rayonkm",
                        listOf(
                            (searchRadiusKm * 1000).toString(),
                        ),
                    ),
                )
                builder.add(
                    keywordOf(
                        "latitude",
                        listOf(lat.toString()),
                    ),
                )
                builder.add(
                    keywordOf(
                        "longitude",
                        listOf(lng.toString()),
                    ),
                )
            }
        }

        // bookable "0" is added only when enumFilters is null or has no bookable key. When the key
        // exists, the enum loop already sent its values, so bookable is never sent twice.
        if (!pubSearchRequestModel.enumFilters.let {
                it?.containsKey("bookable") ?: false
            }) {
            builder.add(
                keywordOf(
                    "bookable",
                    listOf("0"),
                ),
            )
        }
    }

    /**
     * Self-promotion slot outside a listing: only the ad location, derived from adType, and the
     * common keywords. The user argument is the location passed on as userLocation.
     */
    suspend fun createSelfPromotionKeywords(
        uuid: String?,
        user: LatLng?,
        connectedUser: User,
        adType: AdType2,
        geofencingModel: PubGeofencingModel?,
        parentCategory: PubCategory?,
        category: PubCategory?,
        isDarkMode: Boolean?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            val pubType = AdLocation2.toGmaPubFormat(adType)

            keywordBuilder.addAdLocation(this, pubType, null)
            addCommonKeywords(this, uuid, connectedUser, user, geofencingModel, category?.id, parentCategory?.id, isDarkMode)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull {  telnoLiaManager.resolve(it)}
    }

    /**
     * Video slot in a search listing: video location, common keywords, then search keywords. A
     * request that is not a PubSearchRequestModel makes addSearchKeywords log and add nothing,
     * leaving only the first two groups.
     */
    suspend fun createVideoListingKeywords(
        request: HomeRequestBase,
        uuid: String?,
        fusedLocation: LatLng?,
        isGeoSearchEnabled: Boolean,
        connectedUser: User,
        geofencingModel: PubGeofencingModel?,
        lastSearchModels: List<SearchModel>?,
        isDarkMode: Boolean?,
    ): List<PubTrackingKeyword> {
        val keywordLists = ArrayList<PubTrackingKeyword>().apply {
            keywordBuilder.addAdLocation(this, AdLocation2.VIDEO_LISTING, null)
            addCommonKeywords(this, uuid, connectedUser, fusedLocation, geofencingModel, request.parentCategory?.id, request.category?.id, isDarkMode)
            addSearchKeywords(this, request, isGeoSearchEnabled, lastSearchModels)
        }

        return keywordLists
            .filter { it.values.isNotEmpty() }
            .mapNotNull {  telnoLiaManager.resolve(it)}
    }
}
