/*
 * Holds the shared string constants for similar-ads widget tracking: data-layer keys, fixed values
 * for the project, step, page and actions, and one plan-journey step id per tracked event. The
 * JvmName annotation gives the generated Java class a fixed name.
 */
@file:JvmName("ZensaTixAdViewTrackerKt")

package fr.ixvator.libraries.adviewshared.tracking

const val KEY_PROJECT_NAME = "project_name"

const val VALUE_PROJECT_NAME = "similar_ads"

const val KEY_NB_ADS_SELECTED = "nb_ads_selected"

const val VALUE_STEP_NAME = "adview"

const val VALUE_EVENT_NAME = "vertical"

const val VALUE_ACTION_CTA = "event_cta"

const val VALUE_ACTION_IMPRESSION = "event_impression"

const val VALUE_ACTION_VALUE_WIDGET_AVAILABLE = "widget_available"

const val VALUE_ACTION_VALUE_WIDGET_ERROR = "widget_error"

const val VALUE_ACTION_VALUE_SEE_AD = "see_ad"

const val VALUE_ACTION_VALUE_BOOKMARK = "bookmark"

const val PLAN_JOURNEY_STEP_ID_WIDGET_AVAILABLE = "reco-similar_ads_widget-widget_available"

const val PLAN_JOURNEY_STEP_ID_WIDGET_ERROR = "reco-similar_ads_widget-widget_error"

const val PLAN_JOURNEY_STEP_ID_ADVIEW = "reco-similar_ads_widget-adview"

const val PLAN_JOURNEY_STEP_ID_FAVORITE = "reco-similar_ads_widget-favorite"
