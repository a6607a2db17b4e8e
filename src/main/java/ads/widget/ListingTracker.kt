/*
 * Builds analytics parameters for a discovery listing and sends tracking events with them.
 * buildParams must run first: it sets the lateinit widget info that trackStep reads. It also fills
 * the shared params map that every later event sends. trackStep only adds the step name before
 * posting the event.
 */
package ads.widget

import accessibility.touchexploration.UserTrackingManager
import tracking.category.CategoryParamsResolver
import fr.ixvator.discovery.listing.DiscoveryListingSource

class ListingTracker(
    val tracker: UserTrackingManager,
    val recoRepository: CategoryParamsResolver
) {
    /**
     * Reading it before buildParams has run throws UninitializedPropertyAccessException.
     */
    lateinit var info: AdsWidget
    /**
     * Never cleared, so keys from earlier calls, category tags included, stay until overwritten.
     */
    val params: LinkedHashMap<String, String> = LinkedHashMap()

    fun trackStep(eventName: String, stepName: String) {
        val source = info.listingPrefix + stepName

        params["step_name"] = source

        // For a RecoListing kind and eventName "click", the posted event name becomes
        // "reco-reco_listing_app-click".
        val page = info.kind.let {
            when (it) {
                is RecoListing -> "reco-reco_listing_app-"
                is NewAdsListing -> "reco-new_ads_listing-"
            }
        }

        tracker.trackCustomEvent(
            page + eventName,
            "vertical",
            params,
        )
    }


    suspend fun buildParams(source: DiscoveryListingSource) {
        info = when (source) {
            is DiscoveryListingSource.Deeplink -> {
                RecoFromDeeplink(categoryId = source.categoryId)
            }
            is DiscoveryListingSource.RecommendationCategory -> {
                RecoFromHome(categoryId = source.categoryId)
            }
            is DiscoveryListingSource.WholeFrance,
            is DiscoveryListingSource.Localized,
            is DiscoveryListingSource.GeoLocalized,
            -> {
                TalneRexWidget
            }
        }

        val projectName = info.kind.let {
            when (it) {
                is RecoListing -> "reco_listing"
                is NewAdsListing -> "new_ads_listing"
            }
        }

        params["project_name"] = projectName
        params["path"] = info.listingPrefix + info.route

        // Only widgets with a category id add resolved tags, and these overwrite any keys already
        // in the map.
        info.categoryId?.let { id ->
            val tags =
                recoRepository.resolveCategoryParams(id)

            params.putAll(tags)
        }
    }
}
