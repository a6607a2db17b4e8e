/*
 * Defines the closed set of trackable actions. Each is a singleton that carries the step id and
 * step name MivaVanTrackerImpl sends. Both values come from that class's constants, so each id
 * always contains its own action's step name.
 */
package fr.ixvator.features.mivavan.tracking

import fr.ixvator.features.mivavan.tracking.MivaVanTrackerImpl.Companion.CLICK_PROFILE_STEP_NAME
import fr.ixvator.features.mivavan.tracking.MivaVanTrackerImpl.Companion.PLAN_JOURNEY_PROFILE_STEP_ID
import fr.ixvator.features.mivavan.tracking.MivaVanTrackerImpl.Companion.PLAN_JOURNEY_SUMMARY_STEP_ID
import fr.ixvator.features.mivavan.tracking.MivaVanTrackerImpl.Companion.SUMMARY_DISPLAY_STEP_NAME

sealed class TrackingAction(val journeyStepId: String, val stepName: String) {

    object ClickProfile : TrackingAction(
        PLAN_JOURNEY_PROFILE_STEP_ID,
        CLICK_PROFILE_STEP_NAME
    )

    object DisplaySummaryPage : TrackingAction(
        PLAN_JOURNEY_SUMMARY_STEP_ID,
        SUMMARY_DISPLAY_STEP_NAME
    )
}
