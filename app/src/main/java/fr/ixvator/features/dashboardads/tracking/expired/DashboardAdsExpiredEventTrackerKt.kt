/*
 * Defines the journey step id prefix; combined with Prolong's stepId it yields
 * ads_management-expired_ads_action-prolong.
 */
@file:JvmName("DashboardAdsExpiredEventTrackerKt")

package fr.ixvator.features.dashboardads.tracking.expired

const val PLAN_JOURNEY_STEP_ID = "ads_management-expired_ads_action-"
