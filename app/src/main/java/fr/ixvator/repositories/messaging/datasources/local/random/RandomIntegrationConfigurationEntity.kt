/*
 * Builds an IntegrationConfigurationEntity from three strings, each drawn from the receiver with
 * nextAlphaNumericalString unless given.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * The return type is inferred from the constructor call, not declared.
 */
@VisibleForTesting
fun Random.nextIntegrationConfigurationEntity(
    name: String = nextAlphaNumericalString(),
    displayName: String = nextAlphaNumericalString(),
    initialCtaText: String = nextAlphaNumericalString(),
) = IntegrationConfigurationEntity(
    name = name,
    displayName = displayName,
    initialCtaText = initialCtaText
)
