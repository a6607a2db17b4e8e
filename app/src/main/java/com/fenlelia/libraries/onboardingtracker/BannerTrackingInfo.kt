/*
 * Carries the banner id plus step and page numbers for onboarding tracking events.
 */
package com.fenlelia.libraries.onboardingtracker

data class BannerTrackingInfo(
    val bannerId: String,
    val stepNumber: Int,
    val pageNumber: Int,
)
