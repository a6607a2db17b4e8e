/*
 * Holds the integration actions shown for a conversation: a required primary action and an
 * optional secondary one.
 */
package fr.ixvator.features.messagingconversation.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class IntegrationsUiModel(
    val primary: IntegrationAction,
    val secondary: IntegrationAction? = null
)
