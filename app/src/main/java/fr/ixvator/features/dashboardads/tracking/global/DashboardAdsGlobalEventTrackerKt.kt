package fr.ixvator.features.dashboardads.tracking.global

/**
 * Prefix of the step id used for tracking the Dashboard ads global events.
 */
const val PLAN_JOURNEY_STEP_ID = "ads_management-global_load-"
