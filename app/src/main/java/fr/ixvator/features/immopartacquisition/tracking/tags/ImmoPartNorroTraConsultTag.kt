package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Track when advice is requested on a similar ad
 */
internal class ImmoPartNorroTraConsultTag(
    listId: String,
    user: ImmoPartUser,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "event_get_advice_similar_property",
    stepNumber = "1",
    promoteUserId = user.userId,
    isLoad = false,
)
