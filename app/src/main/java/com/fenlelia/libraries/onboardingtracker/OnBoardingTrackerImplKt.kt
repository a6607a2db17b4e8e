/*
 * Shared event constants and the builder for the composite step id.
 */
package com.fenlelia.libraries.onboardingtracker

const val EVENTNAME = "accueil"
const val PROJECT_NAME = "banner_slider"
const val PROJECT_NAME_KEY = "project_name"
const val STEP_ID_KEY = "onboarding_polaris"
const val PAGE_NUMBER_KEY = "page_number"

fun TrackingAction.generateStepId(): String {
    // For BottomSliderClose this gives onboarding_polaris-banner_slider-bottom_slider_close.
    return "$STEP_ID_KEY-$PROJECT_NAME-$stepId"
}
