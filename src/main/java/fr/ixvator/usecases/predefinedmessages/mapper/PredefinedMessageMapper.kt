/*
 * Converts repository predefined messages into the domain type and requires every field to be
 * present.
 */
package fr.ixvator.usecases.predefinedmessages.mapper

import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessage as PredefinedMessageModel
import fr.ixvator.usecases.predefinedmessages.entities.PredefinedMessage

/**
 * A single null field in any element makes the whole list conversion throw
 * IllegalArgumentException.
 */
internal fun List<PredefinedMessageModel>.toDomain() = map { it.toDomain() }

internal fun PredefinedMessageModel.toDomain() = PredefinedMessage(
    key = requireNotNull(key),
    label = requireNotNull(label),
    substitution = requireNotNull(substitution)
)
