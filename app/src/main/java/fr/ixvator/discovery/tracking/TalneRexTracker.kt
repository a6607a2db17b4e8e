/*
 * Builds tracking events for the ads widget. Each tag method writes an action and an action value
 * into the shared dataLayer map, then calls sendTrack. sendTrack hands DomainTracker.sendPageLoad
 * a journey step id, a fixed event name and a merged copy of that map. The action keys stay on the
 * instance and are overwritten by the next tag call. Reactivation tracking takes a separate path
 * through the experiments manager.
 */
package fr.ixvator.discovery.tracking

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject
import javax.inject.Provider

class TalneRexTracker @Inject constructor(
    val tracker: DomainTracker,
    val trackingCategoryUseCase: TrackingCategoryUseCase,
    val experimentsManager: ExperimentsManager,
    @UserId val userId: Provider<String?>,
) {

    /**
     * Holds the fixed project and step names. The category keys start as null and stay null here,
     * because category data arrives only through temporary properties. The keys "action" and
     * "action_value" are missing until the first tag call.
     */
    val dataLayer: MutableMap<String, String?> =
        mutableMapOf(
            KEY_PROJECT_NAME to VALUE_PROJECT_NAME,
            "step_name" to VALUE_STEP_NAME,
            "category" to null,
            "cat_id" to null,
            "sub_category" to null,
            "subcat_id" to null
        )

    fun tagDisplayAvailable() {
        dataLayer["action"] = VALUE_ACTION_IMPRESSION
        dataLayer["action_value"] = VALUE_ACTION_VALUE_WIDGET_AVAILABLE

        sendTrack(PLAN_JOURNEY_STEP_ID_WIDGET_AVAILABLE)
    }

    fun tagDisplayError() {
        dataLayer["action"] = VALUE_ACTION_IMPRESSION
        dataLayer["action_value"] = VALUE_ACTION_VALUE_WIDGET_ERROR

        sendTrack(PLAN_JOURNEY_STEP_ID_WIDGET_ERROR)
    }

    /**
     * This is suspend because of the category lookup. A null categoryId skips the lookup, so the
     * event goes out with the null category entries from dataLayer.
     */
    suspend fun tagClickAdview(categoryId: String?) {
        dataLayer["action"] = VALUE_ACTION_CTA
        dataLayer["action_value"] = VALUE_ACTION_VALUE_ADVIEW_CLIC

        sendTrack(
            PLAN_JOURNEY_STEP_ID_ADVIEW,
            categoryId?.let {
                trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it)
            }
        )
    }

    fun tagClickBookmark() {
        dataLayer["action"] = VALUE_ACTION_CTA
        dataLayer["action_value"] = VALUE_ACTION_VALUE_BOOKMARK

        sendTrack(PLAN_JOURNEY_STEP_ID_FAVORITE)
    }

    fun tagClickGeoLocalisation() {
        dataLayer["action"] = VALUE_ACTION_CTA
        dataLayer["action_value"] = VALUE_ACTION_VALUE_GEO_LOCALISATION

        sendTrack(PLAN_JOURNEY_STEP_ID_GEO_LOCALISATION)
    }

    fun sendTrack(
        planJourneyStepId: String,
        tempProperties: Map<String, String?>? = null
    ) {
        // Adding the maps builds a new map, and on a duplicate key the temporary value wins. For
        // example, a temporary "category" replaces the stored null, and dataLayer keeps its null
        // for later events.
        tracker.sendPageLoad(
            planJourneyStepId = planJourneyStepId,
            eventName = VALUE_EVENT_NAME,
            datalayer = dataLayer + (tempProperties ?: emptyMap())
        )
    }

    /**
     * Tracks nothing and returns null when the user id provider yields null.
     */
    fun trackTalneRexReactivation(): Unit? =
        userId.get()?.let {
            experimentsManager.track(
                eventName = EVENT_NAME_TALNEREX_SOFT_DISABLING_REACTIVATION,
                userId = it
            )
        }
}

const val KEY_PROJECT_NAME = "project_name"
const val VALUE_PROJECT_NAME = "new_ads_widget"

const val VALUE_STEP_NAME = "home"

const val VALUE_EVENT_NAME = "vertical"

const val VALUE_ACTION_IMPRESSION = "event_impression"
const val VALUE_ACTION_CTA = "event_cta"

const val VALUE_ACTION_VALUE_WIDGET_AVAILABLE = "widget_available"
const val VALUE_ACTION_VALUE_WIDGET_ERROR = "widget_error"
const val VALUE_ACTION_VALUE_ADVIEW_CLIC = "adview_clic"
const val VALUE_ACTION_VALUE_BOOKMARK = "bookmark"
const val VALUE_ACTION_VALUE_GEO_LOCALISATION = "geo_localisation"

const val EVENT_NAME_TALNEREX_SOFT_DISABLING_REACTIVATION =
    "soft_disabling_ads_around_me_reactivation"

/**
 * Each step id is used by exactly one tag method, together with its matching action value.
 */
const val PLAN_JOURNEY_STEP_ID_WIDGET_AVAILABLE = "reco-new_ads_widget-widget_available"
const val PLAN_JOURNEY_STEP_ID_WIDGET_ERROR = "reco-new_ads_widget-widget_error"
const val PLAN_JOURNEY_STEP_ID_ADVIEW = "reco-new_ads_widget-adview"
const val PLAN_JOURNEY_STEP_ID_FAVORITE = "reco-new_ads_widget-favorite"
const val PLAN_JOURNEY_STEP_ID_GEO_LOCALISATION = "reco-new_ads_widget-geo_localisation"
