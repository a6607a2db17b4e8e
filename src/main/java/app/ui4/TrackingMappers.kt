/*
 * Builds the key-value payload for the search listing confirmation event, and converts chat
 * messages between the messaging-domain and chat-UI models. buildListingTracking fills one map in
 * a fixed sequence: constant event identifiers, search options read from the SearchRequestModel,
 * filter parameters from FilterTrackingMappers, category labels, filter counts and paging from
 * Metrics, the display mode, and finally location fields. The category-label and location helpers
 * receive the map being built, together with their repositories, and write into it.
 * TypefaceCallback declares the failure and success outcomes of a typeface load for subclasses to
 * implement.
 */
package app.ui4

import android.graphics.Typeface
import app.listing6.ListingMode
import app.listing6.Metrics
import app.search.requests.CategoryLabelLoader
import app.search.requests.putLocationFields
import app.savedsearch5.SavedSearchRepository
import app.category.repository.CategoryRepository
import app.filter.model.Feature2
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import app.chat2.MessageAttachment
import app.chat2.TextMessage
import app.chat2.Direction
import app.chat2.MessageState2
import tracking.category.CategoryParamsResolver
import java.time.ZonedDateTime

/**
 * The map allows null values, so unknown options are kept as keys with null. A later put replaces
 * an earlier value under the same key, so the order of steps decides which value is kept if a
 * helper writes a key also set here.
 */
suspend fun buildListingTracking(
    listingMode: ListingMode,
    allFilters: List<Feature2>,
    trackingValues: ArrayList<String>,
    model: SearchRequestModel,
    metrics: Metrics,
    categoryRepository: CategoryRepository,
    savedSearchRepository: SavedSearchRepository,
    categoryParamsResolver: CategoryParamsResolver
) = buildMap<String, Any?> {

    put("project_name", "search_classic")
    put("step_name", "listing_confirmation")
    put("action", "event_confirmation")
    put("action_value", null)
    put("step_number", 1)
    // Blank or missing keywords are reported as null rather than as an empty string.
    put("search_keyword", model.keywords?.takeUnless { it.isBlank() })
    put("include_shippable_ads", SearchParamMappers.includeShippableAds(model))
    // Both flags set gives "private,pro" and only private gives "private". Any other combination,
    // including neither flag, reports "pro".
    put("owner_type_1", if (model.isPrivateAd && model.isCompanyAd) "private,pro" else if (model.isPrivateAd) "private" else "pro")
    put("ads_type", SearchParamMappers.adsType(model))
    put("urgent_ads_only", if (model.isUrgent) "yes" else "no")
    put("suggestion_type", SearchParamMappers.suggestionType(model))
    // A null sort type, or one not listed below, reports null.
    put("search_order", model.sortType?.let {
        when (it) {
            SortType.TIME_DESC -> "sort_by_time_descendant"
            SortType.TIME_ASC -> "sort_by_time_ascendant"
            SortType.PRICE_ASC -> "sort_by_price_ascendant"
            SortType.PRICE_DESC -> "sort_by_price_descendant"
            SortType.RELEVANCE_DESC -> "sort_by_relevance"
            SortType.DISTANCE -> "sort_by_distance"
            else -> null
        }
    })
    put("entry_point", SearchParamMappers.entryPoint(model))

    // The toy_age parameter is removed from the feature list and from the enum filters before
    // mapping, so neither filter mapper receives it.
    putAll(FilterTrackingMappers.filterParams(allFilters.filter { it.param != "toy_age" }))
    putAll(FilterTrackingMappers.enumFilterParams(trackingValues, model.enumFilters.filterKeys { it != "toy_age" }))
    putAll(FilterTrackingMappers.rangeFilterParams(model.rangeFilters))

    CategoryLabelLoader.fillCategoryLabels(this, model.category, categoryRepository, categoryParamsResolver)

    // Counts range and enum filters together, toy_age included, because the exclusion above
    // applies only to the mapped parameters. Example: two range filters and three enum filters
    // give 5.
    put("filters_count", model.rangeFilters.size + model.enumFilters.size)
    put("filters_max", FilterTrackingMappers.maxFiltersCount(allFilters, model.isLocationEnabled))
    put("shippable_widgets", "no")
    put("count_search_results", metrics.adsCount)
    put("page_number", metrics.currentPage)
    // A category in the listed set is reported as "big picture" whatever the listing mode.
    // Otherwise LIST gives "classic", MOSAIC gives "mosaic", and any other mode gives null.
    put("display_mode", when {
        // The set is rebuilt on every call from real estate and holiday rentals with all their
        // subcategories, plus individual vehicle and equipment categories. The selected category's
        // id is then looked up in it.
        model.category != null && (
                CategoryId.andSubCategoriesIds(CategoryId.RealEstate).asSequence() +
                    CategoryId.andSubCategoriesIds(CategoryId.HolidayRentals) +
                    CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString() +
                    CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString() +
                    CategoryId.BusinessAndProfessionalEquipments.Tractors.toString() +
                    CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString() +
                    CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString() +
                    CategoryId.Vehicles.Cars.toString() +
                    CategoryId.Vehicles.Boats.toString() +
                    CategoryId.Vehicles.MotorbikesAndScooters.toString() +
                    CategoryId.Vehicles.MotorhomesAndCaravans.toString() +
                    CategoryId.Vehicles.UtilityVehicles.toString()
            ).toSet().contains(model.category?.id) -> "big picture"
        listingMode == ListingMode.LIST -> "classic"
        listingMode == ListingMode.MOSAIC -> "mosaic"
        else -> null
    })
    putLocationFields(this, model, savedSearchRepository)
}

/**
 * A missing local path becomes an empty string; content type and remote path are copied as they
 * are.
 */
fun MessageAttachment.toAttachment(): Attachment =
    Attachment(
        localPath = localPath.orEmpty(),
        contentType = contentType,
        remotePath = remotePath
    )

/**
 * Builds the local copy of a message not yet sent: no server id, outgoing direction, CREATED
 * state, the current zoned time and trimmed text. Every attachment gets id 0L, and an empty
 * attachment list becomes null rather than an empty list.
 */
fun NewMessage.toOutgoingMessage(): TextMessage =
    TextMessage(
        id = null,
        value = text.trim(),
        side = Direction.OUT,
        date = ZonedDateTime.now(),
        state = MessageState2.CREATED,
        attachments = attachments.map { attachment ->
            MessageAttachment(
                0L,
                remotePath = attachment.remotePath,
                contentType = attachment.contentType,
                localPath = attachment.localPath,
            )
        }.ifEmpty { null },
        templateId = templateId,
    )

/**
 * Subclasses implement both outcomes: failure receives an integer reason, and success receives the
 * typeface along with whether it came from a cache.
 */
abstract class TypefaceCallback {
    abstract fun onTypefaceFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, fromCache: Boolean)
}
