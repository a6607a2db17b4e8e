/*
 * Builds the step 2 contact form load tag, used for both successful and failed loads, and reduces
 * the agency-selection map to three counts.
 */
package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Example: {A→true, B→false, C→true} gives shown 3, selected 2, unselected 1. An empty map gives 0
 * for all three, and shown always equals selected plus unselected.
 */
internal class ImmoPartFormLoadTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>,
    errorStatus: String? = null,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "contact_form_similar_property",
    stepNumber = "2",
    promoteUserId = user.userId,
    isLoad = true,
    errorStatus = errorStatus,
    shownAgenciesNumber = agencies.size,
    selectedAgenciesNumber = agencies.values.count { it },
    unselectedAgenciesNumber = agencies.values.count { !it }
)
