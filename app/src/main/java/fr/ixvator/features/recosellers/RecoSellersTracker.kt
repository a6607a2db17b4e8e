/*
 * Sends page-load tracking events for the recommended-seller widget. Each tag method passes its
 * own journey step id and step name to sendTrack. sendTrack writes the step name into a shared map
 * that also holds a fixed project name and path. It then hands that map to DomainTracker with the
 * event name "vertical".
 */
package fr.ixvator.features.recosellers

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class RecoSellersTracker @Inject constructor(
    private val tracker: DomainTracker
) {

    /**
     * This one map is reused for every event and is never rebuilt; only its step_name entry
     * changes between calls.
     */
    private val dataLayer: MutableMap<String, String> = mutableMapOf(
        KEY_PROJECT_NAME to VALUE_PROJECT_NAME,
        "path" to VALUE_PATH
    )

    fun tagOnDisplay() {
        sendTrack(PLAN_JOURNEY_STEP_ID_DISPLAY, VALUE_STEP_NAME_DISPLAY)
    }

    fun tagOnClickCross() {
        sendTrack(PLAN_JOURNEY_STEP_ID_CLOSED, VALUE_STEP_NAME_CLOSED)
    }

    fun tagOnClickFollowOn() {
        sendTrack(PLAN_JOURNEY_STEP_ID_FOLLOW_ON, VALUE_STEP_NAME_FOLLOW_ON)
    }

    fun tagOnClickFollowOff() {
        sendTrack(PLAN_JOURNEY_STEP_ID_FOLLOW_OFF, VALUE_STEP_NAME_FOLLOW_OFF)
    }

    fun tagOnClickShowProfile() {
        sendTrack(PLAN_JOURNEY_STEP_ID_SHOWPROFILE, VALUE_STEP_NAME_SHOWPROFILE)
    }

    private fun sendTrack(planJourneyStepId: String, stepName: String) {
        // Assigning step_name replaces the previous value, so after the first send the map holds
        // exactly three entries.
        dataLayer["step_name"] = stepName

        // The same map instance goes to the tracker on every call rather than a fresh copy.
        tracker.sendPageLoad(
            planJourneyStepId = planJourneyStepId,
            eventName = VALUE_EVENT_NAME,
            datalayer = dataLayer
        )
    }
}

const val KEY_PROJECT_NAME = "project_name"

const val VALUE_PROJECT_NAME = "reco_seller_widget"
const val VALUE_STEP_NAME_DISPLAY = "display"
const val VALUE_STEP_NAME_CLOSED = "closed"
const val VALUE_STEP_NAME_FOLLOW_ON = "follow_on"
const val VALUE_STEP_NAME_FOLLOW_OFF = "follow_off"
const val VALUE_STEP_NAME_SHOWPROFILE = "showprofile"

const val VALUE_PATH = "reco_seller_widget_profile_part"

const val VALUE_EVENT_NAME = "vertical"

const val PLAN_JOURNEY_STEP_ID_DISPLAY = "reco-seller_widget-display"
const val PLAN_JOURNEY_STEP_ID_CLOSED = "reco-seller_widget-closed"
const val PLAN_JOURNEY_STEP_ID_FOLLOW_ON = "reco-seller_widget-follow_on"
const val PLAN_JOURNEY_STEP_ID_FOLLOW_OFF = "reco-seller_widget-follow_off"
const val PLAN_JOURNEY_STEP_ID_SHOWPROFILE = "reco-seller_widget-showprofile"
