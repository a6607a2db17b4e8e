package fr.ixvator.discovery.tracking

import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

const val VALUE_PROJECT_NAME_RECO = "reco_listing"
const val VALUE_PROJECT_NAME_NEW_ADS = "new_ads_listing"

const val PLAN_JOURNEY_STEP_ID_PREFIX_RECO = "reco-reco_listing_app-"
const val PLAN_JOURNEY_STEP_ID_PREFIX_NEW_ADS = "reco-new_ads_listing-"
const val PLAN_JOURNEY_STEP_ID_LISTING_DISPLAY = "listing_display"
const val PLAN_JOURNEY_STEP_ID_LISTING_ERROR = "listing_error"
const val PLAN_JOURNEY_STEP_ID_LISTING_ADVIEW = "adview"
const val PLAN_JOURNEY_STEP_ID_LISTING_FAVORITE = "favorite"

const val VALUE_STEP_NAME_DISPLAY = "display"
const val VALUE_STEP_NAME_ERROR = "error"
const val VALUE_STEP_NAME_ADVIEW = "adview"
const val VALUE_STEP_NAME_FAVORITE = "favorite"

const val VALUE_PATH_PUSH = "push"
const val VALUE_PATH_HOME = "home"

/**
 * Use this class to track events about recommendations or ads around me listings.
 */
class DiscoveryListingTracker @Inject constructor(
    private val tracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /**
     * Assigned only by setSource; calling any track method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var info: DiscoveryListingTrackerInfo
    /**
     * Entries persist across setSource calls, so category keys from an earlier source stay if the
     * next source has no category.
     */
    private val dataLayer = mutableMapOf<String, String>()

    /**
     * Set from which source a tracking event will be sent. Calling this will alter the data layer and some keys will not
     * be available before calling it.
     */
    suspend fun setSource(source: DiscoveryListingSource) {
        // Must run before the data layer is filled, since every key below is derived from this
        // info.
        info = source.toDiscoveryTrackerInfo()

        val projectName = when (info.feature) {
            is DiscoveryListingTrackerInfo.Feature.Recommendations -> VALUE_PROJECT_NAME_RECO
            is DiscoveryListingTrackerInfo.Feature.TalneRex -> VALUE_PROJECT_NAME_NEW_ADS
        }
        dataLayer.put(KEY_PROJECT_NAME, projectName)
        // Prefix plus path, e.g. "reco_listing_" + "push" gives "reco_listing_push".
        dataLayer.put(
            "path",
            info.projectPrefix + info.path
        )
        // Category keys are added only when a category exists; ads around me sources never add
        // them.
        info.categoryId?.let {
            // putAll replaces existing keys with the same name, so a new category overrides the
            // old values.
            dataLayer.putAll(
                trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(
                    categoryId = it
                )
            )
        }
    }

    /**
     * Track a listing display.
     */
    fun trackDisplayListingSuccess() {
        // Page name combines the feature prefix and step, e.g.
        // "reco-reco_listing_app-listing_display".
        sendTrack(PLAN_JOURNEY_STEP_ID_LISTING_DISPLAY, VALUE_STEP_NAME_DISPLAY)
    }

    /**
     * Track a listing display error.
     */
    fun trackDisplayListingError() {
        sendTrack(PLAN_JOURNEY_STEP_ID_LISTING_ERROR, VALUE_STEP_NAME_ERROR)
    }

    /**
     * Track an adview click.
     */
    fun trackClickAdview() {
        sendTrack(PLAN_JOURNEY_STEP_ID_LISTING_ADVIEW, VALUE_STEP_NAME_ADVIEW)
    }

    /**
     * Track a favorite click.
     */
    fun trackClickFavorite() {
        sendTrack(PLAN_JOURNEY_STEP_ID_LISTING_FAVORITE, VALUE_STEP_NAME_FAVORITE)
    }

    /**
     * Send a page load event with the current data layer.
     */
    private fun sendTrack(stepId: String, stepName: String) {
        // Overwrites the previous step name, so the shared map always carries the latest step;
        // e.g. a recommendation display sends "reco_listing_display".
        dataLayer.put("step_name", info.projectPrefix + stepName)
        // The same mutable map is passed on every call, so later steps change it after it is sent.
        tracker.sendPageLoad(
            planJourneyStepId = info.planJourneyStepIdPrefix + stepId,
            eventName = VALUE_EVENT_NAME,
            datalayer = dataLayer
        )
    }

    /**
     * Transform to a [DiscoveryListingTrackerInfo] object.
     */
    private fun DiscoveryListingSource.toDiscoveryTrackerInfo(): DiscoveryListingTrackerInfo = when (this) {
        is DiscoveryListingSource.Deeplink -> DiscoveryListingTrackerInfo.RecoFromDeeplink(categoryId)
        is DiscoveryListingSource.RecommendationCategory -> DiscoveryListingTrackerInfo.RecoFromHome(categoryId)
        is DiscoveryListingSource.WholeFrance,
        is DiscoveryListingSource.Localized,
        is DiscoveryListingSource.GeoLocalized -> DiscoveryListingTrackerInfo.TalneRexWidget
    }

    /**
     * This interface allows wrapping a [DiscoveryListingSource] in a specific class that will make it easy to get needed
     * infos for the tracker.
     */
    private sealed interface DiscoveryListingTrackerInfo {

        /** The feature that lead to a listing (Recommendations or ads around me.) */
        val feature: Feature

        /** The category of the listing, if applicable. */
        val categoryId: String?

        /** The path, between home or push. */
        val path: String

        /** A prefix to add to the plan journey property accordingly to the feature. */
        val planJourneyStepIdPrefix: String
            get() = when (feature) {
                is Feature.Recommendations -> PLAN_JOURNEY_STEP_ID_PREFIX_RECO
                is Feature.TalneRex -> PLAN_JOURNEY_STEP_ID_PREFIX_NEW_ADS
            }

        /** A prefix to add to some properties of the data layer accordingly to the feature. */
        val projectPrefix: String
            get() = when (feature) {
                is Feature.Recommendations -> "${VALUE_PROJECT_NAME_RECO}_"
                is Feature.TalneRex -> "${VALUE_PROJECT_NAME_NEW_ADS}_"
            }

        /** An invite on ads around me widget from home screen. */
        data object TalneRexWidget : DiscoveryListingTrackerInfo {
            /**
             * Typed as Nothing? so this object can never carry a category.
             */
            override val categoryId: Nothing? = null
            override val path: String = VALUE_PATH_HOME
            override val feature: Feature.TalneRex = Feature.TalneRex
        }

        /** A recommendation from home screen. */
        data class RecoFromHome(override val categoryId: String) : DiscoveryListingTrackerInfo {
            override val path: String = VALUE_PATH_HOME
            override val feature: Feature.Recommendations = Feature.Recommendations
        }

        /** A recommendation from a deeplink. */
        data class RecoFromDeeplink(override val categoryId: String?) : DiscoveryListingTrackerInfo {
            /**
             * Deeplinks are reported under the push path, all other sources under home.
             */
            override val path: String = VALUE_PATH_PUSH
            override val feature: Feature.Recommendations = Feature.Recommendations
        }

        /** The features behind some info. */
        sealed interface Feature {
            /** A recommendation based listing from category or from deeplink. */
            data object Recommendations : Feature

            /** An ads around me listing. */
            data object TalneRex : Feature
        }
    }
}
