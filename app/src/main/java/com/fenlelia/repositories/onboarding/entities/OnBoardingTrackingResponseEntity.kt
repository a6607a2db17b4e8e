/*
 * Records which component a user saw, for which brand and when.
 */
package com.fenlelia.repositories.onboarding.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class OnBoardingTrackingResponseEntity(
    @SerialName("brand")
    val brand: String,
    @SerialName("componentID")
    val componentId: String,
    @SerialName("seenAt")
    val seenAt: String,
    @SerialName("userID")
    val userId: String,
)
