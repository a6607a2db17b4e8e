/*
 * Holds a step's optional helper text, a title and body lines; both fields default to null when
 * absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepHelperTextResponse(
    @SerialName("title")
    val title: String? = null,
    @SerialName("body")
    val body: List<String>? = null
)
