package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Track a click on a similar ad
 */
internal class ImmoPartNorroTraClickTag(
    listId: String,
    user: ImmoPartUser,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "event_cross_similar_property",
    stepNumber = "1",
    promoteUserId = user.userId,
    isLoad = false,
)
