/*
 * Sends map analytics tags through DomainTagger, each built and sent in a coroutine launched on an
 * injected scope and returned as a Job. Search-level actions build a load tag from the
 * SearchRequestModel and the ad total, while ad-level actions build one from an Ad plus the
 * optional search dates. Point-of-interest and free-form events send click tags instead. A
 * concurrent per-action hit count, never cleared, lets Pan be sent only on its first hit for a
 * tracker instance.
 */
package fr.ixvator.libraries.map.tracking

import com.google.android.gms.maps.model.PointOfInterest

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.tracking.domain.realestate.RealEstateDomainUtils

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The injected scope decides where tags are built and sent; every track call returns at once with
 * the launched Job, so a caller that needs the send to have run must join that Job.
 */
class LegacyMapTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val categoriesUseCase: CategoriesUseCase,
    @Dispatcher(type = Dispatcher.Type.Default) private val scope: CoroutineScope,
) {
    /**
     * Number of hits per tracked action.
     */
    private val hits: MutableMap<Action, Long> = ConcurrentHashMap()

    /**
     * Count a hit for [action] and return the resulting hit count.
     */
    private fun hit(action: Action): Long = hits.merge(action, 1, Long::plus)!!

    /**
     * Track a map [action] with [totalNumberOfAds], and return its
     * corresponding [Job].
     *
     * Map pans are tracked at most once.
     */
    fun track(
        action: Action,
        searchRequestModel: SearchRequestModel,
        totalNumberOfAds: Int,
    ) = scope.launch {
        // The count is kept per Action value, so data-class actions compare by their fields:
        // SearchHereAutoToggle(true) and SearchHereAutoToggle(false) are counted separately. The
        // map is a concurrent map updated from coroutines on the injected scope, so concurrent
        // calls update each count atomically.
        val hitCount = hit(action)

        // Prevent Pan event from flooding analytics
        if (hitCount > 1 && action is Action.Pan) {
            // Returning here skips building and sending the tag, but the count was already
            // incremented, so every later Pan on this instance is dropped too.
            return@launch
        }

        val tag = LegacyDomainTrackingLoad(
            destination = "maps",
            screenName = null,
        )
        tag.put("cat_id", searchRequestModel.categoryId(categoriesUseCase))
        tag.put("subcat_id", searchRequestModel.subCategoryId())
        tag.put("location", searchRequestModel.locationLabel())
        tag.put("location_type", searchRequestModel.locationType())
        tag.put("keyword", searchRequestModel.keywords)
        // The ad total is sent as text, so 42 becomes "42".
        tag.put("nbresultat", totalNumberOfAds.toString())
        // Filters go as one nested map value under a single key, and that map keeps a key for
        // every filter even when its getter returns null.
        tag.put(
            "search_filters",
            mapOf(
                "capacitemax" to searchRequestModel.maxCapacity(),
                "capacitemin" to searchRequestModel.minCapacity(),
                "prixmax" to searchRequestModel.maxPrice(),
                "prixmin" to searchRequestModel.minPrice(),
                "holidays_real_estate_type" to searchRequestModel.realEstateTypes(),
                "start_date" to searchRequestModel.startDate(),
                "end_date" to searchRequestModel.endDate(),
            ),
        )
        tag.put("rayonkm", searchRequestModel.locationRadiusInKm())
        // A search-level tag has no single ad price, so price is put as null, typed as String?.
        tag.put("price", null as String?)
        tag.put("action", action.value)
        // maps_location separates these search-level tags ("maps") from the ad-level tags
        // ("adview").
        tag.put("maps_location", "maps")
        domainTagger.send(tag)
    }

    /**
     * Track an ad [action] with the [Ad] [ad], and return its
     * corresponding [Job].
     */
    fun track(
        action: Action,
        searchRequestModel: SearchRequestModel?,
        ad: Ad,
    ) = scope.launch {
        val tag = LegacyDomainTrackingLoad(
            destination = "maps",
            screenName = null,
        )
        tag.put("cat_id", ad.categoryId())
        tag.put("subcat_id", ad.subCategoryId())
        tag.put("location", ad.locationLabel())
        tag.put("location_type", ad.locationType())
        // Without a search model, search_filters is left out entirely; with one, only the date
        // range is sent, not the search-level tag's full filter set.
        searchRequestModel?.let {
            tag.put(
                "search_filters",
                mapOf(
                    "start_date" to it.startDate(),
                    "end_date" to it.endDate(),
                ),
            )
        }
        // A missing price or floating value gives null through the safe calls, never the text
        // "null".
        tag.put("price", ad.price?.floating?.toString())
        tag.put("ad_id", ad.id)
        tag.put("action", action.value)
        tag.put("maps_location", "adview")
        // Only AdViewMap adds the real-estate seller type, and it does so before the tag is sent.
        if (action is Action.AdViewMap) {
            RealEstateDomainUtils.addImmoNewSellerType(tag, ad)
        }
        domainTagger.send(tag)
    }

    /**
     * Track a [PointOfInterest] [poi] clicked, and return
     * its corresponding [Job].
     */
    fun track(poi: PointOfInterest) = scope.launch {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_MAPS_POI_CLICK,
                categoryName = "N",
            ),
        )
    }

    /**
     * Track [eventName], and return its corresponding [Job].
     */
    fun track(eventName: String) = scope.launch {
        // Click tags carry only an event name and a category name, here the literal "click_type",
        // unlike the field-by-field load tags.
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = eventName,
                categoryName = "click_type",
            ),
        )
    }

    /**
     * Each subclass fixes the string sent under "action". Object actions are singletons, while
     * data-class actions build their string from their fields and, as hit-map keys, compare by
     * those fields.
     */
    sealed class Action(val value: String) {
        object Close : Action("close_map")
        object Display : Action("maps_view")
        object SearchHere : Action("search_here")
        object SearchHereAuto : Action("refresh_map")
        /**
         * For example, true yields "refresh_map_activated" and false yields
         * "refresh_map_unactivated".
         */
        data class SearchHereAutoToggle(val enabled: Boolean) :
            Action("refresh_map_${if (enabled) "activated" else "unactivated"}")

        object ZoomIn : Action("zoom")
        object ZoomOut : Action("dezoom")
        object Edit : Action("map_searchbox")
        object Pan : Action("map_interaction")
        object BottomSheetSwipeDown : Action("maps_swipe_bottomsheet_returnmaps")
        object BottomSheetSwipeUp : Action("maps_swipe_bottomsheet")
        object Swipe : Action("ad_swipe")
        object MarkerClick : Action("ad_icon")
        object AdClick : Action("ad_map")
        object AdClickFromBottomSheet : Action("ad_list")
        object AddToBookmarks : Action("save_ad")
        object RemoveFromBookmarks : Action("unsave_ad")
        /**
         * An empty pois list gives "adview_map", and any non-empty list gives "adview_map_poi".
         */
        data class AdViewMap(
            val pois: List<fr.ixvator.libraries.pointofinterest.PointOfInterest>,
        ) : Action("adview_map${if (pois.isNotEmpty()) "_poi" else ""}")

        data class PoiClick(
            val poi: fr.ixvator.libraries.pointofinterest.PointOfInterest,
        ) : Action("poi_${poi.trackingSuffix()}")
    }

    companion object {
        /**
         * Event name sent by track(poi) for point-of-interest click tags.
         */
        const val EVENT_NAME_MAPS_POI_CLICK = "maps::search::poi"
    }
}
