/*
 * Single entry point that turns a TrackingAction into an analytics event.
 */
package com.fenlelia.libraries.onboardingtracker

interface OnBoardingTracker {
    fun trackAction(action: TrackingAction)
}
