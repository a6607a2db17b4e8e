/*
 * Gson-mapped text review settings: title, subtitle and a float threshold, each null when absent.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class TextReviewSettings(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("threshold")
    val threshold: Float? = null
)
