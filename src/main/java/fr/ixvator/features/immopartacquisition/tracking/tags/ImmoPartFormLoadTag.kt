package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Load of the contact form; the map's Boolean marks whether an agency is checked. With three
 * agencies, two checked, it reports 3 displayed, 2 checked, 1 unchecked.
 */
internal class ImmoPartFormLoadTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>,
    errorStatus: String? = null,
) : ImmoPartGenericTag(
    listId = listId,
    type = "contact_form_similar_property",
    category = "2",
    userId = user.userId,
    isAutoView = true,
    errorStatus = errorStatus,
    totalAgencyDisplayed = agencies.size,
    totalAgencyCheckedCounter = agencies.values.count { it },
    totalAgencyUnCheckedCounter = agencies.values.count { !it }
)
