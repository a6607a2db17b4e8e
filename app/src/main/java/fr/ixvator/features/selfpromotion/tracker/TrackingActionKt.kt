/*
 * Constants that TrackingAction subtypes put into their fields: step-name suffixes, journey step
 * names fed to generateStepId, and action types and values.
 */
@file:JvmName("TrackingActionKt")

package fr.ixvator.features.selfpromotion.tracker

const val CLOSE_SUFFIX = "_close"
const val CLICK_SUFFIX = "_click"

const val STEP_DISPLAY_AUTO_PROMOTION_PLACEMENT = "display_auto_promotion_placement"
const val STEP_AUTO_PROMOTION_PLACEMENT_CLOSE = "auto_promotion_placement_close"
const val STEP_AUTO_PROMOTION_PLACEMENT_CLICK = "auto_promotion_placement_click"

const val ACTION_EVENT_IMPRESSION = "event_impression"
/**
 * Click and close share this action, and only their action value tells them apart.
 */
const val ACTION_EVENT_CTA = "event_cta"

const val ACTION_VALUE_CLOSE = "close"
const val ACTION_VALUE_CLICK = "click"
const val ACTION_VALUE_DISPLAY = "display"
