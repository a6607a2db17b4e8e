/*
 * Holds the string constants shared by expired-ad events for their action, action value and step
 * id.
 */
@file:JvmName("DashboardAdsExpiredActionTrackingEventKt")

package fr.ixvator.features.dashboardads.tracking.expired

const val EXPIRED_EVENT_ACTION = "event_cta"

const val EXPIRED_PROLONG_EVENT_ACTION_VALUE = "prolong"

const val EXPIRED_PROLONG_EVENT_STEP_ID = "prolong"
