package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Track when a similar ad is displayed
 */
internal class ImmoPartNorroTraLoadTag(
    listId: String,
    user: ImmoPartUser,
    errorStatus: String? = null,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "similar_property",
    stepNumber = "1",
    promoteUserId = user.userId,
    isLoad = true,
    errorStatus = errorStatus
)
