package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.Integration
import fr.ixvator.libraries.messagingcore.IntegrationAction as CoreIntegrationAction
import fr.ixvator.libraries.messagingcore.ItemIntegration

import org.jetbrains.annotations.VisibleForTesting

/**
 * Marker in an [ItemIntegration] name identifying the integration that provides the primary action.
 */
@VisibleForTesting
internal const val DIRECT_PURCHASE_PREFIX = "direct_purchase"

/**
 * Substring match, so any name containing the marker anywhere counts as primary, not only names
 * starting with it.
 */
internal fun ItemIntegration.isPrimary(): Boolean = name.contains(DIRECT_PURCHASE_PREFIX)

/**
 * Map the list of Integration coming from the messaging service to one IntegrationsUiModel if it is not null
 * If the list is not null, we map the first non-completed Integration to an IntegrationsUiModel
 */
internal fun List<Integration>?.toIntegrationsUiModel(): IntegrationsUiModel? {
    if (this == null || isEmpty()) return null

    // Completed integrations are skipped; if every one is completed nothing is shown.
    val integration = firstOrNull { !it.completed } ?: return null
    // Every action carries the integration's name so the UI can tell which integration it belongs
    // to.
    val actions = integration.actions.map { it.toIntegrationAction(integration.name) }
    val primary = actions.firstOrNull { it.primary }
    val secondary = actions.firstOrNull {
        // Only the exact first primary action is excluded, so a second primary action can still
        // become the secondary.
        val isSameAsPrimary = it.primary && it == primary
        !isSameAsPrimary
    }

    // If there is no primary, we show nothing
    return primary?.let { IntegrationsUiModel(it, secondary) }
}

/**
 * Map the list of [ItemIntegration] to one [IntegrationsUiModel]
 * If the list is not null:
 *  - if the size is 1, we return a [IntegrationsUiModel] with a primary action set
 *  - if the size is > 1, we return a [IntegrationsUiModel] with the first primary action and the first
 *    non-primary one as secondary action, or null if there is no primary action
 */
internal fun List<ItemIntegration>?.toUiModel(): IntegrationsUiModel? {
    // Null and empty lists both give null, so the size checks below always have at least one
    // element.
    if (this.isNullOrEmpty()) return null

    return if (this.size > 1) {
        // With several integrations, no element matching the marker means no model at all, even if
        // non-primary ones exist.
        this.firstOrNull { it.isPrimary() }?.let { primaryIntegrationAction ->
            val primaryAction = primaryIntegrationAction.toIntegrationAction(primary = true)

            val secondaryIntegrationAction = this.firstOrNull {
                !it.isPrimary()
            }
            val secondaryAction = secondaryIntegrationAction?.toIntegrationAction(primary = false)

            IntegrationsUiModel(
                primary = primaryAction,
                secondary = secondaryAction
            )
        }
    } else {
        // A single integration is promoted to primary whether or not its name holds the marker.
        IntegrationsUiModel(primary = this.first().toIntegrationAction(primary = true))
    }
}

/**
 * Throws if the action has no label; callers must only pass labelled actions.
 */
internal fun CoreIntegrationAction.toIntegrationAction(
    name: String
): IntegrationAction = IntegrationAction(
    label = this.label!!,
    hRef = this.hRef,
    primary = this.primary,
    integration = name
)

/**
 * Item integrations carry no link, so hRef is always null.
 */
internal fun ItemIntegration.toIntegrationAction(
    primary: Boolean
): IntegrationAction = IntegrationAction(
    label = this.label,
    hRef = null,
    primary = primary,
    integration = this.name
)
