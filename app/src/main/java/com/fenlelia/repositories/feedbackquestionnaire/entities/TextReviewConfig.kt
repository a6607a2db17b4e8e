/*
 * Lists the text-review modes a questionnaire can carry, each tied to a fixed serialized name.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextReviewConfig {
    @SerialName("DISABLED")
    DISABLED,
    @SerialName("ENABLED_OPTIONAL")
    ENABLED_OPTIONAL,
    @SerialName("ENABLED_MANDATORY")
    ENABLED_MANDATORY,
    /**
     * The serialized name differs from the constant name, so renaming the constant keeps the
     * format, but changing this SerialName breaks decoding of existing values.
     */
    @SerialName("ENABLED_MANDATORY_THRESHOLD")
    CONDITIONAL_ANY_RATE_BELOW_THRESHOLD,
    /**
     * Likewise, the serialized value ENABLED_MIN_SCORE decodes to this constant.
     */
    @SerialName("ENABLED_MIN_SCORE")
    CONDITIONAL_ALL_RATES_ARE_AT_LEAST_THRESHOLD
}
