/*
 * Maps predefined message entities to domain models, requiring key, label and substitution;
 * substitution becomes the domain message.
 */
package fr.ixvator.repositories.predefinedmessages.entities.mapper

import com.fenlelia.domains.predefinedmessages.models.PredefinedMessage as DomainPredefinedMessage
import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessage
import org.jetbrains.annotations.VisibleForTesting

/**
 * Service entity to domain mappers.
 */
internal fun List<PredefinedMessage>.toDomain(): List<DomainPredefinedMessage> = map { it.toDomain() }

/**
 * Throws IllegalArgumentException if any of the three fields is null, so one incomplete entry
 * makes the whole list mapping fail.
 */
@VisibleForTesting
internal fun PredefinedMessage.toDomain(): DomainPredefinedMessage {
    return DomainPredefinedMessage(
        key = requireNotNull(key),
        label = requireNotNull(label),
        message = requireNotNull(substitution),
    )
}
