package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * The model of feature toggles.
 */
data class FeatureToggles(
    @SerializedName("autoSaverEnabled")
    val autoSaverEnabled : Boolean?
)
