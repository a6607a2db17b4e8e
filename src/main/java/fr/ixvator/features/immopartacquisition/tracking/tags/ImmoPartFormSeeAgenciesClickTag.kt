package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Click to reveal agencies; counters follow the map, so one checked and one unchecked gives 2, 1,
 * 1, summing to displayed.
 */
internal class ImmoPartFormSeeAgenciesClickTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>,
) : ImmoPartGenericTag(
    listId = listId,
    type = "event_agency_discover_similar_property",
    category = "2",
    userId = user.userId,
    isAutoView = false,
    totalAgencyDisplayed = agencies.size,
    totalAgencyCheckedCounter = agencies.values.count { it },
    totalAgencyUnCheckedCounter = agencies.values.count { !it },
)
