/*
 * Defines two event kinds, each mapping a BannerTrackingInfo onto the fields OnBoardingTrackerImpl
 * sends. The bannerId becomes stepName, the step and page numbers pass through unchanged, and
 * fixed constants set stepId, action and actionValue. Because the interface is sealed, no other
 * action kinds can be added outside this file.
 */
package com.fenlelia.libraries.onboardingtracker

sealed interface TrackingAction {
    val stepName: String
    val stepId: String
    val action: String
    val actionValue: String
    val stepNumber: Int
    val pageNumber: Int

    /**
     * Impression event, which the slider tracker sends once per banner and step.
     */
    data class BannerSliderDisplay(val info: BannerTrackingInfo) : TrackingAction {
        override val stepName: String = info.bannerId
        override val stepId: String = STEP_BANNER_SLIDER_DISPLAY
        override val action: String = ACTION_EVENT_IMPRESSION
        override val actionValue: String = ACTION_VALUE_DISPLAY
        override val stepNumber: Int = info.stepNumber
        override val pageNumber: Int = info.pageNumber
    }

    data class BottomSliderClose(val info: BannerTrackingInfo) : TrackingAction {
        override val stepName: String = info.bannerId
        override val stepId: String = STEP_BOTTOM_SLIDER_CLOSE
        override val action: String = ACTION_EVENT_CTA
        override val actionValue: String = ACTION_VALUE_CLOSE
        override val stepNumber: Int = info.stepNumber
        override val pageNumber: Int = info.pageNumber
    }
}
