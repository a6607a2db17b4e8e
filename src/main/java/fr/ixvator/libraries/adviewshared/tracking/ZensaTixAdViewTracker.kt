/*
 * Sends similar-ads widget analytics through DomainTracker as page-load events on page "vertical".
 * Each public method picks a step id and an action value. trackView and trackClick set the shared
 * "action" entry to impression or CTA, and sendTrack then sets "action_value" and sends the event.
 * The class keeps one mutable data layer per instance, so action entries written by one call stay
 * until the next call overwrites them.
 */
package fr.ixvator.libraries.adviewshared.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class ZensaTixAdViewTracker @Inject constructor(
    private val tracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /**
     * Base entries sent with every event. The null slots stay null unless a single-use map
     * supplies them, and keys added later are never removed.
     */
    private val dataLayer = mutableMapOf(
        KEY_PROJECT_NAME to VALUE_PROJECT_NAME,
        KEY_NB_ADS_SELECTED to null,
        "step_name" to VALUE_STEP_NAME,
        "category" to null,
        "cat_id" to null,
        "sub_category" to null,
        "subcat_id" to null
    )

    fun trackViewAvailable() {
        trackView(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_WIDGET_AVAILABLE,
            actionValue = VALUE_ACTION_VALUE_WIDGET_AVAILABLE
        )
    }

    fun trackViewError() {
        trackView(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_WIDGET_ERROR,
            actionValue = VALUE_ACTION_VALUE_WIDGET_ERROR
        )
    }

    suspend fun trackClickAd(categoryId: String, position: Int) {
        // These values are merged only for this event. For position 3, nb_ads_selected goes from
        // null to 3 in the sent map, while the stored data layer keeps null.
        val categoryDatalayer = trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(categoryId)
        trackClick(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_ADVIEW,
            actionValue = VALUE_ACTION_VALUE_SEE_AD,
            singleUseDatalayer = categoryDatalayer + (KEY_NB_ADS_SELECTED to position)
        )
    }

    fun trackClickBookmark() {
        trackClick(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_FAVORITE,
            actionValue = VALUE_ACTION_VALUE_BOOKMARK
        )
    }

    private fun trackView(planJourneyStepId: String, actionValue: String) {
        dataLayer["action"] = VALUE_ACTION_IMPRESSION
        sendTrack(planJourneyStepId, actionValue)
    }

    private fun trackClick(
        planJourneyStepId: String,
        actionValue: String,
        singleUseDatalayer: Map<String, Any?>? = null
    ) {
        dataLayer["action"] = VALUE_ACTION_CTA
        sendTrack(planJourneyStepId, actionValue, singleUseDatalayer)
    }

    private fun sendTrack(
        planJourneyStepId: String,
        actionValue: String,
        singleUseDatalayer: Map<String, Any?>? = null
    ) {
        // This entry is overwritten on every send, so it always matches the current event.
        dataLayer["action_value"] = actionValue

        // Map plus keeps the right-hand value when keys clash, so single-use entries override the
        // base ones without being stored. When there is no extra map, the stored data layer itself
        // is passed.
        val tracking = singleUseDatalayer?.let { dataLayer + it } ?: dataLayer
        tracker.sendPageLoad(
            planJourneyStepId = planJourneyStepId,
            datalayer = tracking,
            page = VALUE_EVENT_NAME
        )
    }
}
