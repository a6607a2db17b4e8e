package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Shares the form load step name but uses its own step number in place of "2", and carries
 * neither counters nor errorStatus.
 */
internal class ImmoPartFormNoAgenciesTag(
    listId: String,
    user: ImmoPartUser,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "contact_form_similar_property",
    stepNumber = "contact_no_found_similar_property",
    promoteUserId = user.userId,
    isLoad = true
)
