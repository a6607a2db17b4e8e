package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * errorStatus has no default here, so every caller must pass it explicitly; counters are computed
 * from the map values, checked plus unchecked always equal to displayed.
 */
internal class ImmoPartFormSubmitClickTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>,
    errorStatus: String?,
) : ImmoPartGenericTag(
    listId = listId,
    type = "contact_form_validation_similar_property",
    category = "2",
    userId = user.userId,
    isAutoView = false,
    errorStatus = errorStatus,
    totalAgencyDisplayed = agencies.size,
    totalAgencyCheckedCounter = agencies.values.count { it },
    totalAgencyUnCheckedCounter = agencies.values.count { !it },
)
