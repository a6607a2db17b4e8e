package app.jobs.traveltime

import ad.service.AdActionService
import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import tracking.category.CategoryParamsResolver

class TravelTimeTracker(
    val domainTracker: UserTrackingManager,
    val jobsRepository: CategoryParamsResolver
) : AdActionService {

    /**
     * Tracks the event when the travel time widget is seen.
     *
     * @param ad The ad being tracked.
     */
    override suspend fun fetchAd(ad: Ad) {
        // Getting ad parameters
        val listId = ad.adId?.toLongOrNull()
        // Shop ads are reported as "pro" and all others as "part".
        val source = if (ad.isInShop) "pro" else "part"

        // Building parameters for TravelTime tracking
        val travelTimeParams = buildTravelTimeParams(
            stepName = "display",
            source = source,
            requestType = null,
            listId = listId
        )

        // Adding additional params from "category"
        val finalTravelTimeParams = travelTimeParams + jobsRepository.resolveCategoryParams(
            CategoryId.Jobs.JobOffers.toString()
        )

        // Send event
        domainTracker.trackCustomEvent(
            eventName = "job-travel_time-display",
            category = "vertical",
            params = finalTravelTimeParams
        )
    }

    /**
     * Tracks the travel time call-to-action event.
     *
     * @param ad The ad being tracked.
     * @param address The destination address or city.
     */
    override suspend fun sendMessage(ad: Ad, address: String) {
        // Getting ad parameters
        val listId = ad.adId?.toLongOrNull()
        // An address containing a comma is reported as a full "address", otherwise as a "city";
        // for example "Paris" gives "city".
        val source = if (ad.isInShop) "pro" else "part"

        // Building parameters for TravelTime tracking
        val travelTimeParams = buildTravelTimeParams(
            stepName = "cta",
            source = source,
            requestType = if (address.contains(",")) "address" else "city",
            listId = listId
        )

        // Adding additional params from "category"
        val finalTravelTimeParams = travelTimeParams + jobsRepository.resolveCategoryParams(
            CategoryId.Jobs.JobOffers.toString()
        )

        // Send event
        domainTracker.trackCustomEvent(
            eventName = "job-travel_time-cta",
            category = "vertical",
            params = finalTravelTimeParams
        )
    }

    /**
     * listId is null when the ad id is missing or not numeric, and requestType is null for the
     * display step; both keys are still sent with null values.
     */
    fun buildTravelTimeParams(
        stepName: String,
        source: String,
        requestType: String?,
        listId: Long?
    ): Map<String, Any?> {
        // Category params are added afterwards with map plus, so any key they share with these
        // overrides the value set here.
        return mapOf(
            "project_name" to "travel_time",
            "path" to "ad_view",
            "step_name" to stepName,
            "ad_listid" to listId,
            "ad_poster_type" to source,
            "request_type" to requestType
        )
    }

}
