/*
 * Holds the title, subtitle, placeholder, optional threshold and character limits for a
 * questionnaire's text review.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except title is nullable and defaults to null, so an omitted field decodes as null.
 */
@Serializable
data class TextReviewSettings(
    @SerialName("title")
    val title: String = "",
    @SerialName("subtitle")
    val subtitle: String? = null,
    @SerialName("threshold")
    val threshold: Float? = null,
    @SerialName("characterLimits")
    val characterLimits: CharacterLimits? = null,
    @SerialName("placeholder")
    val placeholder: String? = null
)
