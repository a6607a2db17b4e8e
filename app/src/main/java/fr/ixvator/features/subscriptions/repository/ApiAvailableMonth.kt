/*
 * Serializable year-and-month pair whose JSON keys are pinned by SerialName to year and month.
 */
package fr.ixvator.features.subscriptions.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAvailableMonth(
    @SerialName("year")
    val year: Int,
    @SerialName("month")
    val month: Int,
)
