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
    type = "event_cross_similar_property",
    category = "1",
    userId = user.userId,
    isAutoView = false,
)
