/*
 * Builds the TrackingEvent fired when a search listing is confirmed. It first resolves the
 * category and ad type, using defaults where they are missing. It then loads the categorized ads,
 * derives attribute groups from them and builds the datalayer through TrackingMappers. Last, it
 * names the event after the parent of the searched category.
 */
package app.listing6

import accessibility.touchexploration.UserTrackingManager
import app.bridge2.ApiBridge
import app.category.repository.CategoryRepository
import app.listing6.AdTypeMapper.toAdType
import app.savedsearch5.SavedSearchRepository
import app.ui4.AdViewSections.toAttributeGroups
import app.ui4.TrackingMappers
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import tracking.category.CategoryParamsResolver

/**
 * Search confirmatio event factory class
 */
internal class SearchConfirmationEventFactory(
    private val domainTracker: UserTrackingManager,
    private val searchRequestMapper: ApiBridge,
    private val categoryNameResolver: CategoryRepository,
    private val subCategoryRepository: SavedSearchRepository,
    private val adRepository: CategoryParamsResolver,
) {

    /**
     * Builds a confirmation event located in the right category depending on the search request model
     *
     * @param model request model [SearchRequestModel]
     * @param metrics search metrics [Metrics]
     * @param mode display mode [ListingMode]
     * @return a tracking event in the good category
     */
    suspend fun buildConfirmationEvent(
        model: SearchRequestModel,
        metrics: Metrics,
        mode: ListingMode,
    ): TrackingEvent {
        // With no category in the model, the All id is used as a string, so the loading, parent
        // lookup and name table all receive a non-null value.
        val categoryRootId = model.categoryId ?: CategoryId.All.toString()
        // A missing ad type is treated as OFFER, which AdTypeMapper turns into AdType.Sell with an
        // empty second argument.
        val adType = model.adType?.toAdType() ?: OldAdType.OFFER.toAdType()
        // The same categorized ads feed both the attribute groups and the tracking data, so they
        // are loaded once and reused.
        val categorizedAds = searchRequestMapper.loadAndFilter(categoryRootId, adType)
        val attributeGroups = categorizedAds.toAttributeGroups()
        val data = TrackingMappers.buildListingTracking(
            displayMode = mode,
            categorizedAds = categorizedAds,
            attributeGroups = attributeGroups,
            searchRequestModel = model,
            metrics = metrics,
            categoryNameResolver = categoryNameResolver,
            subCategoryRepository = subCategoryRepository,
            adRepository = adRepository,
        )
        // A subcategory id is replaced by its parent's id, so a search inside a real estate
        // subcategory still produces the real estate event. When no parent is found, the id itself
        // is kept, so top-level ids match the table directly.
        val categoryId = categoryNameResolver.getParentCategory(categoryRootId)?.id ?: categoryRootId
        // Ids are compared as strings. Any id not listed, including an unknown parent, falls back
        // to the generic search-listing-confirmation name.
        return when (categoryId) {
            CategoryId.All.toString() -> "search-listing_all_cat-confirmation"

            CategoryId.RealEstate.toString() -> "search-listing_immobilier-confirmation"

            CategoryId.HolidayRentals.toString() -> "search-listing_vacances-confirmation"
            CategoryId.BusinessAndProfessionalEquipments.toString() -> "search-listing_materiel_pro-confirmation"
            CategoryId.Vehicles.toString() -> "search-listing_vehicules-confirmation"
            CategoryId.Electronics.toString() -> "search-listing_multimedia-confirmation"
            CategoryId.HouseAndGarden.toString() -> "search-listing_maison-confirmation"
            CategoryId.Leisure.toString() -> "search-listing_loisirs-confirmation"
            CategoryId.Services.toString() -> "search-listing_services-confirmation"
            CategoryId.Miscellaneous.toString() -> "search-listing_divers-confirmation"
            CategoryId.Jobs.toString() -> "search-listing_emploi-confirmation"
            CategoryId.Animals.toString() -> "search-listing_animaux-confirmation"
            CategoryId.FashionAndBeauty.toString() -> "search-listing_mode-confirmation"
            CategoryId.Family.toString() -> "search-listing_famille-confirmation"
            else -> "search-listing-confirmation"
        }.let { eventName ->
            TrackingEvent(domainTracker, eventName, data)
        }
    }
}
