/*
 * Holds user, brand, component id and seen date, all as strings.
 */
package com.fenlelia.domains.onboarding.models

data class OnBoardingTrackingResponse(
    val userId: String,
    val brand: String,
    val componentId: String,
    val seenDate: String
)
