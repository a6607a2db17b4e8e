/*
 * Contract for reporting banner slider displays and bottom slider closes.
 */
package com.fenlelia.libraries.onboardingtracker

interface OnBoardingSliderTracker {
    fun trackBannerSliderDisplay(info: BannerTrackingInfo)
    fun trackBottomSliderClose(info: BannerTrackingInfo)
}
