/*
 * Builds an IntegrationEntity for a required conversationId, with a name and completed flag drawn
 * from the receiver unless given.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
fun Random.nextIntegrationEntity(
    conversationId: Long,
    name: String = nextAlphaNumericalString(),
    completed: Boolean = nextBoolean(),
): IntegrationEntity = IntegrationEntity(conversationId = conversationId, name = name, completed = completed)
