/*
 * String values for the step ids, action types and action values that TrackingAction uses.
 */
package com.fenlelia.libraries.onboardingtracker

// region Step ids
const val STEP_BANNER_SLIDER_DISPLAY =
    "banner_slider_display"

const val STEP_BOTTOM_SLIDER_CLOSE =
    "bottom_slider_close"
// endregion Step ids

const val ACTION_EVENT_IMPRESSION = "event_impression"
/**
 * Used by BottomSliderClose, while impressions use ACTION_EVENT_IMPRESSION.
 */
const val ACTION_EVENT_CTA = "event_cta"
const val ACTION_VALUE_DISPLAY = "display"
const val ACTION_VALUE_CLOSE = "close"
