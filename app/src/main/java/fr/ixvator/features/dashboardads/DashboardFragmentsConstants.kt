/*
 * Defines one string constant, the request key for the dashboard pause ad awareness tooltip.
 */
package fr.ixvator.features.dashboardads

const val DASHBOARD_PAUSE_AD_AWARENESS_TOOLTIP_REQUEST_KEY = "dashboard_pause_ad_awareness_tooltip_request_key"
