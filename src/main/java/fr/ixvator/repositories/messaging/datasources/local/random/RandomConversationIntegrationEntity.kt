/*
 * Provides two builders: one for the row that links a conversation id to an integration name, and
 * one for an IntegrationConfigurationEntity.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationIntegrationsEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * conversationId has no default, so the caller must supply the conversation the link belongs to;
 * only the name is random.
 */
@VisibleForTesting
fun Random.nextConversationIntegrationEntity(conversationId: Long, integrationName: String = nextAlphaNumericalString()): ConversationIntegrationsEntity = ConversationIntegrationsEntity(conversationId = conversationId, integrationName = integrationName)

/**
 * Produces the same entity type with the same defaults as nextIntegrationConfigurationEntity.
 */
@VisibleForTesting
fun Random.nextIntegrationConfiguration(
    name: String = nextAlphaNumericalString(),
    displayName: String = nextAlphaNumericalString(),
    initialCtaText: String = nextAlphaNumericalString()
) = IntegrationConfigurationEntity(
    name = name,
    displayName = displayName,
    initialCtaText = initialCtaText
)
