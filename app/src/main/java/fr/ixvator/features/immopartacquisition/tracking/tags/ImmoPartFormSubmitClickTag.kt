/*
 * Builds the step 2 form validation click tag, used for both successful and failed submits, with
 * agency counts taken from the selection map.
 */
package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * errorStatus has no default here, so every caller must pass it explicitly. The tracker passes
 * null for a successful submit and the error string for a failed one.
 */
internal class ImmoPartFormSubmitClickTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>,
    errorStatus: String?,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "contact_form_validation_similar_property",
    stepNumber = "2",
    promoteUserId = user.userId,
    isLoad = false,
    errorStatus = errorStatus,
    shownAgenciesNumber = agencies.size,
    selectedAgenciesNumber = agencies.values.count { it },
    unselectedAgenciesNumber = agencies.values.count { !it },
)
