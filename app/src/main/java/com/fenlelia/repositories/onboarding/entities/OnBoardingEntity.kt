/*
 * Wraps a component list that decodes as empty when its key is absent.
 */
package com.fenlelia.repositories.onboarding.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingEntity(
    @SerialName("components")
    val components: List<ComponentEntity?>? = emptyList()
)
