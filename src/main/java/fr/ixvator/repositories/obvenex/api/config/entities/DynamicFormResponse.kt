/*
 * Top-level body of the dynamic form config response, pairing navigation with question
 * definitions.
 */
package fr.ixvator.repositories.obvenex.api.config.entities

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are non-null and have no default, so decoding fails when either key is missing.
 */
@Serializable
public data class DynamicFormResponse(
    @SerialName("navigation")
    val navigation: NavigationResponse,
    @SerialName("definitions")
    val definitions: QuestionDefinitionsResponse
)
