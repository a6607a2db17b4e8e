/*
 * Holds an optional screen, field and two category ID lists for kotlinx serialization.
 */
package com.fenlelia.repositories.onboarding.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null, and list elements may also be null.
 */
@Serializable
data class DisplayContextEntity(
    @SerialName("screen")
    val screen: String? = null,
    @SerialName("field")
    val field: String? = null,
    @SerialName("topLevelCategoryIDs")
    val topLevelCategoryIDs: List<String?>? = null,
    @SerialName("categoryIDs")
    val categoryIDs: List<Int?>? = null,
)
