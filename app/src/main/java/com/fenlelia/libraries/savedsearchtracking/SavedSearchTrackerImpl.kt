/*
 * Turns each saved-search tracking call into one page-load event for DomainTracker. Each public
 * method picks a journey step id and builds a four-entry data layer: project name, step name,
 * action and entry point. It then passes both through sendPageLoad, which adds the shared event
 * name. No state is kept between calls, so the methods can be called in any order.
 */
package com.fenlelia.libraries.savedsearchtracking

import com.fenlelia.libraries.savedsearchtracking.datalayer.CLICK_CTA_ACTION
import com.fenlelia.libraries.savedsearchtracking.datalayer.ENTRY_POINT_SAVED_SEARCH
import com.fenlelia.libraries.savedsearchtracking.datalayer.EVENT_CONFIRMATION_ACTION
import com.fenlelia.libraries.savedsearchtracking.datalayer.EVENT_NAME_SEARCH
import com.fenlelia.libraries.savedsearchtracking.datalayer.KEY_ENTRY_POINT
import com.fenlelia.libraries.savedsearchtracking.datalayer.PLAN_JOURNEY_STEP_ID_ADD
import com.fenlelia.libraries.savedsearchtracking.datalayer.PLAN_JOURNEY_STEP_ID_DELETE
import com.fenlelia.libraries.savedsearchtracking.datalayer.PLAN_JOURNEY_STEP_ID_DISPLAY
import com.fenlelia.libraries.savedsearchtracking.datalayer.PLAN_JOURNEY_STEP_ID_EDIT_CONFIRMATION
import com.fenlelia.libraries.savedsearchtracking.datalayer.PLAN_JOURNEY_STEP_ID_EDIT_ENTRY
import com.fenlelia.libraries.savedsearchtracking.datalayer.PROJECT_NAME
import com.fenlelia.libraries.savedsearchtracking.datalayer.STEP_NAME_ADD
import com.fenlelia.libraries.savedsearchtracking.datalayer.STEP_NAME_DELETE
import com.fenlelia.libraries.savedsearchtracking.datalayer.STEP_NAME_DISPLAY
import com.fenlelia.libraries.savedsearchtracking.datalayer.STEP_NAME_EDIT
import com.fenlelia.libraries.savedsearchtracking.mapper.getValue

import fr.ixvator.tracking.domain.DomainTracker

import javax.inject.Inject

/**
 * Hilt builds this through the injected constructor. DomainTracker is its only dependency and
 * receives every event.
 */
class SavedSearchTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : SavedSearchTracker {

    /**
     * Display, delete and both edit events always report the fixed saved_search entry point. Only
     * trackAdd takes its entry point from the caller.
     */
    override fun trackDisplay() {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DISPLAY,
            datalayer = mapOf(
                "project_name" to PROJECT_NAME,
                "step_name" to STEP_NAME_DISPLAY,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_SEARCH
            )
        )
    }

    override fun trackDelete() {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DELETE,
            datalayer = mapOf(
                "project_name" to PROJECT_NAME,
                "step_name" to STEP_NAME_DELETE,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_SEARCH
            )
        )
    }

    /**
     * Shares STEP_NAME_EDIT with trackEditConfirmation. The two events differ by step id and by
     * action: this one sends CLICK_CTA_ACTION, while the confirmation sends
     * EVENT_CONFIRMATION_ACTION.
     */
    override fun trackEditEntry() {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_EDIT_ENTRY,
            datalayer = mapOf(
                "project_name" to PROJECT_NAME,
                "step_name" to STEP_NAME_EDIT,
                "action" to CLICK_CTA_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_SEARCH
            )
        )
    }

    override fun trackEditConfirmation() {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_EDIT_CONFIRMATION,
            datalayer = mapOf(
                "project_name" to PROJECT_NAME,
                "step_name" to STEP_NAME_EDIT,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_SEARCH
            )
        )
    }

    /**
     * The entry point comes from the caller through getValue. For example,
     * EntryPoint.ZeroResultPage is sent as entry_point = search_zrp, and EntryPoint.Search is sent
     * as search.
     */
    override fun trackAdd(entryPoint: EntryPoint) {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_ADD,
            datalayer = mapOf(
                "project_name" to PROJECT_NAME,
                "step_name" to STEP_NAME_ADD,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to entryPoint.getValue()
            )
        )
    }

    /**
     * Single exit to DomainTracker, so every event carries EVENT_NAME_SEARCH. The map is passed
     * through unchanged.
     */
    private fun sendPageLoad(
        planJourneyStepId: String,
        datalayer: Map<String, Any>
    ) {
        domainTracker.sendPageLoad(
            planJourneyStepId = planJourneyStepId,
            eventName = EVENT_NAME_SEARCH,
            datalayer = datalayer
        )
    }
}
