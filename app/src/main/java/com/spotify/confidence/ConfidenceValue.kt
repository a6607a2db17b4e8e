package com.spotify.confidence

import kotlinx.serialization.Serializable

/**
 * A value of the evaluation context or of an event payload. Its users build and read only the
 * string form.
 */
@Serializable
sealed class ConfidenceValue {
    @Serializable
    data class String(val string: kotlin.String) : ConfidenceValue()
}
