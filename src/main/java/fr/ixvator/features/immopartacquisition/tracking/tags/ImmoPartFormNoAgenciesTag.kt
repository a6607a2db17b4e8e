package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Shares the form load type but uses its own category in place of "2", and carries neither
 * counters nor errorStatus.
 */
internal class ImmoPartFormNoAgenciesTag(
    listId: String,
    user: ImmoPartUser,
) : ImmoPartGenericTag(
    listId = listId,
    type = "contact_form_similar_property",
    category = "contact_no_found_similar_property",
    userId = user.userId,
    isAutoView = true
)
