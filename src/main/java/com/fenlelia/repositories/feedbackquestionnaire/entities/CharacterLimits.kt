package com.fenlelia.repositories.feedbackquestionnaire.entities

import fg0.h_2
import fg0.i_2

/**
 * Both bounds are nullable and default to null, so either may be absent.
 */
@i_2
data class CharacterLimits(
        @h_2("min") val min: Int? = null,
        @h_2("max") val max: Int? = null,
)
