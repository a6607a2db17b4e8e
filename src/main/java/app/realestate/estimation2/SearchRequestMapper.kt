/*
 * Converts search criteria in both directions between the editable SearchRequestModel and the
 * SearchRequest that is sent out. buildSearchRequest starts from an empty request keyed by the
 * model id, then fills in keywords, fixed enum items, owner type, location, category, ad type, the
 * model's dynamic enum and range filters, limits, sort, and caller-supplied context. It also
 * mutates the model it receives, through the shippable flag. toSearchRequestModel reads back only
 * part of a request: sort, limits, sub-categories and the user filter are never read, so a round
 * trip loses them.
 */
package app.realestate.estimation2

import app.category.repository.CategoryRepository
import app.search.location.SearchLocationMapper
import app.search.serial.MapsOption
import app.search.serial.SearchScope
import app.search.serial.SortCriterion
import app.search.serial.SortOrder2
import app.search.serial.Visibility
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchCategory
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import logcat.LogPriority
import logcat.logcat

/**
 * Holds no state, so both functions can be called from any caller in any order.
 */
object SearchRequestMapper {

    /**
     * The fixed urgent and ad_type enum items are added before the model's own enumFilters. How
     * addEnumItem handles a repeated key therefore decides which value stays.
     */
    fun buildSearchRequest(
        searchRequestModel: SearchRequestModel,
        userId: String? = null,
        welreRaEmbedding: FloatArray? = null,
        fromPage: MapsOption? = null,
        listingSource: SearchRequest.ListingSource? = null,
        limit: Int = 20,
        featuredLimit: Int = 1,
        mapLimit: Int = 0,
        pivot: String? = null,
        includeDraft: Boolean = false,
    ): SearchRequest {
        // Only searchId is taken at construction; every other field keeps SearchRequest's defaults
        // until it is set below.
        val searchRequenst = SearchRequest(
            searchId = searchRequestModel.id
        )

        // Handle Keywords
        val keywords = searchRequestModel.keywords
        if (!keywords.isNullOrEmpty()) {
            // Text is set only when non-empty, so a null or empty keyword leaves the default text
            // in place.
            searchRequenst.filters.keywordFilter = searchRequenst.filters.keywordFilter.copy(text = keywords)
        }
        // The scope is written even without keywords: SUBJECT when isTitleOnly is set, otherwise
        // ALL.
        val keywordFilterType = if (searchRequestModel.isTitleOnly) SearchScope.SUBJECT else SearchScope.ALL
        searchRequenst.filters.keywordFilter = searchRequenst.filters.keywordFilter.copy(type = keywordFilterType)


        // Handle urgent ad
        if (searchRequestModel.isUrgent) {
            searchRequenst.filters.addEnumItem(
                key = "urgent",
                value = "1"
            )
        }

        // Handle private / company ad
        val isPrivateAd = searchRequestModel.isPrivateAd
        val isCompanyAd = searchRequestModel.isCompanyAd
        // Both flags true gives ALL and only private gives PRIVATE. Every other case gives PRO,
        // including both flags false.
        val ownerType = if (isPrivateAd && isCompanyAd) {
            Visibility.ALL
        } else if (isPrivateAd) {
            Visibility.PRIVATE
        } else {
            Visibility.PRO
        }
        searchRequenst.ownerType = ownerType

        val isFeatured = searchRequestModel.isFeatured
        // includeInactive simply mirrors isFeatured.
        searchRequenst.includeInactive = isFeatured

        // Location and area are skipped only for a shipping-only search in a shippable category.
        // The area radius in km goes through toInt() and is multiplied by 1000, so 5 becomes 5000,
        // and a null radius gives 0.
        if (!searchRequestModel.onlyShippableAds || !searchRequestModel.isShippableCategory) {
            // Handle Location
            searchRequenst.filters.locationFilter.locations = searchRequestModel.locations.map { SearchLocationMapper.toSearchLocation(it) }
            // includesShippableAds takes isLocationEnabled, and toSearchRequestModel maps it
            // straight back.
            searchRequenst.filters.locationFilter.includesShippableAds = searchRequestModel.isLocationEnabled
            // Handle area serach
            searchRequestModel.getArea()?.let { locationModelArea ->
                searchRequenst.filters.locationFilter.area = searchRequenst.filters.locationFilter.area.copy(
                    lat = locationModelArea.lat,
                    lng = locationModelArea.lng,
                    locationModelArea.radiusKm?.toInt()?.times(1000) ?: 0,
                )
            }
        }
        // Handle Shippable Ads
        if (searchRequestModel.isShippableCategory && searchRequestModel.onlyShippableAds) {
            // Changes the caller's model. Both branches run before enumFilters is read further
            // down.
            searchRequestModel.setShippable(true)
        } else {
            searchRequestModel.removeEnumFilter("shippable")
        }

        // Handle Category
        val category = searchRequestModel.category
        category?.id?.let {
            // A null category, a null or empty id, or the All id all leave the category filter
            // unset.
            if (it.isNotEmpty() && category.id != CategoryId.All.toString()) {
                searchRequenst.filters.category = SearchCategory.Category(
                    categoryId = category.id,
                )
            }
        }

        // Handle Sub Categories
        val subCategories = searchRequestModel.subCategories
        if (!subCategories.isNullOrEmpty()) {
            // Non-empty sub-categories overwrite any single category set just above, because both
            // write filters.category.
            searchRequenst.filters.category = SearchCategory.Categories(
                categoryIds = subCategories.map { it.id },
            )
        }

        // Handle UserId
        val userIdModelLocal = searchRequestModel.userId
        if (!userIdModelLocal.isNullOrEmpty()) {
            // This filters by the model's user id. The userId parameter is a separate field set on
            // the request itself later on.
            searchRequenst.filters.userId = userIdModelLocal
        }

        // Handle adType
        val adType = searchRequestModel.adType
        if (adType != null) {
            // APPLICATION maps to ad_type demand. LET and RENT map to ad_type offer plus
            // lease_type sell or rent respectively, and OFFER maps to ad_type offer alone.
            when (adType) {
                OldAdType.APPLICATION -> {
                    searchRequenst.filters.addEnumItem(
                        key = "ad_type",
                        value = "demand",
                    )
                }
                OldAdType.LET -> {
                    searchRequenst.filters.addEnumItem(
                        key = "ad_type",
                        value = "offer",
                    )
                    searchRequenst.filters.addEnumItem(
                        key = "lease_type",
                        value = "sell",
                    )
                }
                OldAdType.RENT -> {
                    searchRequenst.filters.addEnumItem(
                        key = "ad_type",
                        value = "offer",
                    )
                    searchRequenst.filters.addEnumItem(
                        key = "lease_type",
                        value = "rent",
                    )
                }

                OldAdType.OFFER -> {
                    searchRequenst.filters.addEnumItem(
                        key = "ad_type",
                        value = "offer",
                    )
                }
            }
        }

        // Handle dynamic filters
        val enumFilters = searchRequestModel.enumFilters
        val rangeFilters = searchRequestModel.rangeFilters

        // Every enum and range entry of the model is copied in map iteration order.
        val searchRequestFilters = searchRequenst.filters

        // Enum Filter filters
        enumFilters.forEach { (key, enums) ->
            searchRequestFilters.addEnumItem(
                key = key,
                value = enums,
            )
        }

        // Range filters
        rangeFilters.forEach { (key, range) ->
            searchRequestFilters.addRangeItem(
                key = key,
                range = range,
            )
        }

        searchRequenst.limit = limit
        searchRequenst.featuredLimit = featuredLimit
        searchRequenst.mapLimit = mapLimit
        // sponsoredLimit is always 1, unlike the other limits, which come from parameters.
        searchRequenst.sponsoredLimit = 1
        searchRequenst.pivot = pivot
        // searchLabel travels as referrerId, and toSearchRequestModel restores it.
        searchRequenst.referrerId = searchRequestModel.searchLabel


        val sortType = searchRequestModel.sortType
        // A null sort type behaves like DATE_DOWN, giving newest first. ACCESS_ASC also sorts by
        // time, but ascending.
        when (sortType) {
            SortType.DATE_DOWN,
            null -> {
                searchRequenst.sortBy = SortCriterion.TIME
                searchRequenst.sortOrder = SortOrder2.DESCENDANT
            }

            SortType.ACCESS_ASC -> {
                searchRequenst.sortBy = SortCriterion.TIME
                searchRequenst.sortOrder = SortOrder2.ASCENDANT
            }

            SortType.PRICE_ASC -> {
                searchRequenst.sortBy = SortCriterion.PRICE
                searchRequenst.sortOrder = SortOrder2.ASCENDANT
            }

            SortType.PRICE_DESC -> {
                searchRequenst.sortBy = SortCriterion.PRICE
                searchRequenst.sortOrder = SortOrder2.DESCENDANT
            }

            SortType.RELEVANCE -> {
                searchRequenst.sortBy = SortCriterion.RELEVANCE
                searchRequenst.sortOrder = SortOrder2.DESCENDANT
            }

            SortType.DISTANCE -> {
                searchRequenst.sortBy = SortCriterion.DISTANCE
                // Distance sorting sends no order at all.
                searchRequenst.sortOrder = null
            }
        }

        searchRequenst.userId = userId
        searchRequenst.fromPage = fromPage
        // The message logs the parameter, since listingSource is assigned only on the next line.
        searchRequenst.logcat(LogPriority.DEBUG) { "buildSearchRequest with listingSource $listingSource" }
        searchRequenst.listingSource = listingSource
        searchRequenst.scVersion = searchRequestModel.searchConfigVersion
        searchRequenst.parrotId = searchRequestModel.searchSessionId
        searchRequenst.welreRaEmbedding = welreRaEmbedding
        searchRequenst.includeDraft = includeDraft
        // The model's owners overwrite the filters' owners unconditionally.
        searchRequenst.filters.owners = searchRequestModel.owners

        return searchRequenst
    }


    /**
     * suspend only because the category is resolved through the repository.
     */
    suspend fun toSearchRequestModel(
        searchRequest: SearchRequest,
        categoryRepository: CategoryRepository,
    ): SearchRequestModel {
        val model = SearchRequestModel()
        // This inverts the owner mapping: ALL sets both flags, PRIVATE sets only isPrivateAd, and
        // PRO sets only isCompanyAd. A model with both flags false therefore builds PRO and comes
        // back with isCompanyAd true.
        model.isPrivateAd = searchRequest.ownerType != Visibility.PRO
        model.isCompanyAd = searchRequest.ownerType != Visibility.PRIVATE

        val filters = searchRequest.filters
        val categoryId = filters.categoryId
        // A null categoryId gives a null category.
        model.category = categoryId?.let { categoryRepository.getCategoryById(it) }
        val adTypeValue = filters.enumItems["ad_type"]?.get(0)
        // Only the first ad_type value counts. "demand" gives APPLICATION, and anything else,
        // absent included, gives OFFER. lease_type is not read, so LET and RENT return as OFFER.
        model.adType = when {
            adTypeValue.equals("demand", ignoreCase = true) -> OldAdType.APPLICATION
            adTypeValue.equals("offer", ignoreCase = true) -> OldAdType.OFFER
            else -> OldAdType.OFFER // default to OFFER
        }
        model.keywords = filters.keywordFilter.text
        model.isTitleOnly = filters.keywordFilter.type == SearchScope.SUBJECT

        model.rangeFilters = searchRequest.filters.rangeItems
        // These maps still hold the urgent, ad_type and shippable entries, so building again feeds
        // them back in through enumFilters.
        model.enumFilters = searchRequest.filters.enumItems
        // True only when the first urgent value is "1", ignoring case.
        model.isUrgent =
            model.enumFilters.containsKey("urgent") && model.enumFilters["urgent"].let { urgentValues ->
                !urgentValues.isNullOrEmpty() && urgentValues.first().equals("1", ignoreCase = true)
            }

        if (model.enumFilters.containsKey("shippable")) {
            // This comparison, unlike the ones above, is case-sensitive: only "true" sets the
            // flag, and a missing key gives false.
            model.onlyShippableAds =
                model.enumFilters["shippable"]?.firstOrNull().equals("true", ignoreCase = false)
        } else {
            model.onlyShippableAds = false
        }

        // Locations that toLocationModel cannot map are dropped.
        model.locations = filters.locationFilter.locations.mapNotNull {
            SearchLocationMapper.toLocationModel(it)
        }.toMutableList()
        model.isLocationEnabled = filters.locationFilter.includesShippableAds

        val area = filters.locationFilter.area
        model.latitude = area.lat
        model.longitude = area.lng
        // A radius of 0 leaves radiusKm unchanged; otherwise metres become km by integer division,
        // so 2500 gives 2.
        if (area.radius != 0) {
            model.radiusKm = area.radius / 1000
        }
        model.locationName = area.label
        model.searchLabel = searchRequest.referrerId
        model.searchConfigVersion = searchRequest.scVersion
        model.searchSessionId = searchRequest.parrotId
        // Sort, limits, sub-categories, the user filter and owners are not restored here.
        return model
    }
}
