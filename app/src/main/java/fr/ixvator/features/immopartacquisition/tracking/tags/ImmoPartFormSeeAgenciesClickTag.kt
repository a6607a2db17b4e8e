/*
 * Builds the step 2 click tag for opening the agency list, sent as a non-load event with the same
 * three agency counts as the form load tag.
 */
package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * errorStatus is not passed to the parent, so this tag never reports an error. Counts come from
 * the Boolean values, so {A→false} gives shown 1, selected 0, unselected 1.
 */
internal class ImmoPartFormSeeAgenciesClickTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = "event_agency_discover_similar_property",
    stepNumber = "2",
    promoteUserId = user.userId,
    isLoad = false,
    shownAgenciesNumber = agencies.size,
    selectedAgenciesNumber = agencies.values.count { it },
    unselectedAgenciesNumber = agencies.values.count { !it },
)
