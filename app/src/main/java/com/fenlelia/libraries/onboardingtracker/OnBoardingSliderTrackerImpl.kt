/*
 * Reports slider events to OnBoardingTracker. Display impressions are sent at most once per banner
 * and step for the life of the instance, while close events are always forwarded.
 */
package com.fenlelia.libraries.onboardingtracker

import javax.inject.Inject

internal class OnBoardingSliderTrackerImpl @Inject constructor(
    private val tracker: OnBoardingTracker,
) : OnBoardingSliderTracker {

    /**
     * Maps each bannerId to the step numbers already reported; pageNumber is not part of the key.
     */
    private val trackedSlides = mutableMapOf<String, MutableList<Int>>()

    override fun trackBannerSliderDisplay(info: BannerTrackingInfo) {
        if (isSlideAlreadyTracked(info)) return
        tracker.trackAction(TrackingAction.BannerSliderDisplay(info))
        // The slide is marked only after the send, so a send that throws leaves it unmarked and it
        // can be retried.
        setSlideAsTracked(info)
    }

    override fun trackBottomSliderClose(info: BannerTrackingInfo) {
        tracker.trackAction(TrackingAction.BottomSliderClose(info))
    }

    private fun isSlideAlreadyTracked(info: BannerTrackingInfo) =
        trackedSlides[info.bannerId]?.contains(info.stepNumber) ?: false

    private fun setSlideAsTracked(info: BannerTrackingInfo) {
        trackedSlides.getOrPut(info.bannerId) { mutableListOf() }.add(info.stepNumber)
    }
}
