/*
 * Builds a map of tracking fields for the similar-ads listing and sends it as a page-load event
 * through DomainTracker. setData should run before any tag call, so that the path and category
 * fields are in place. Each tag call then writes step_name into the same map and sends it, so
 * fields set earlier stay in every later event.
 */
package fr.ixvator.features.selvirio

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

/**
 * Tracker for the Similar Ads Listing screen.
 */
class SelviRioTracker @Inject constructor(
    private val tracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) {

    /**
     * Shared, mutable state for every send; it holds the project name from the start, and later
     * calls add or overwrite keys.
     */
    private val dataLayer: MutableMap<String, String> = mutableMapOf(KEY_PROJECT_NAME to VALUE_PROJECT_NAME)

    suspend fun setData(source: SelviRioNavigator.Source, categoryId: String?) {
        dataLayer["path"] = when (source) {
            is SelviRioNavigator.Source.FromAd -> VALUE_PATH_ADVIEW
            is SelviRioNavigator.Source.FromDeeplink -> VALUE_PATH_PUSH
        }

        // A null categoryId adds no category fields. putAll overwrites keys that are already
        // present, so a second call replaces the earlier category values.
        categoryId?.let {
            val categories = trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it)
            dataLayer.putAll(categories)
        }
    }

    fun tagOnDisplay() = send(VALUE_STEP_NAME_DISPLAY, PLAN_JOURNEY_STEP_ID_DISPLAY)

    fun tagOnError() = send(VALUE_STEP_NAME_ERROR, PLAN_JOURNEY_STEP_ID_ERROR)

    fun tagOnClickAd() = send(VALUE_STEP_NAME_ADVIEW, PLAN_JOURNEY_STEP_ID_ADVIEW)

    fun tagOnBookmarkAd() = send(VALUE_STEP_NAME_FAVORITE, PLAN_JOURNEY_STEP_ID_FAVORITE)

    /**
     * For example, tagOnError sets step_name to "similar_ads_listing_error" and sends the step id
     * "reco-similar_ads_listing-listing_error" with the event name "vertical".
     */
    private fun send(stepName: String, plainJourneyStepId: String) {
        dataLayer["step_name"] = stepName
        tracker.sendPageLoad(plainJourneyStepId, VALUE_EVENT_NAME, dataLayer)
    }

    companion object {
        // DataLayer fields
        const val KEY_PROJECT_NAME = "project_name"
        const val VALUE_EVENT_NAME = "vertical"
        const val VALUE_PATH_ADVIEW = "adview"
        const val VALUE_PATH_PUSH = "push"
        const val VALUE_PROJECT_NAME = "similar_ads_listing"
        const val VALUE_STEP_NAME_ADVIEW = "similar_ads_listing_adview"
        const val VALUE_STEP_NAME_DISPLAY = "similar_ads_listing_display"
        const val VALUE_STEP_NAME_ERROR = "similar_ads_listing_error"
        const val VALUE_STEP_NAME_FAVORITE = "similar_ads_listing_favorite"

        const val PLAN_JOURNEY_STEP_ID_ADVIEW = "reco-similar_ads_listing-adview"
        const val PLAN_JOURNEY_STEP_ID_DISPLAY = "reco-similar_ads_listing-listing_display"
        const val PLAN_JOURNEY_STEP_ID_ERROR = "reco-similar_ads_listing-listing_error"
        const val PLAN_JOURNEY_STEP_ID_FAVORITE = "reco-similar_ads_listing-favorite"
    }
}
