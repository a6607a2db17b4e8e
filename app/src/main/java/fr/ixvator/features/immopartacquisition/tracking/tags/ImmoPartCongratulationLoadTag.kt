package fr.ixvator.features.immopartacquisition.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_STEP_NAME_CONGRATULATION
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_STEP_NUMBER_CONGRATULATION
import fr.ixvator.libraries.immopartsimilarad.tracking.tags.ImmoPartGenericTag
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Load of the confirmation step (step 3) after a submit. The counters follow the agencies of the
 * last tracked submit, as the other form tags count them; without one (null) they are left out.
 * Written from its one caller, `ImmoPartAcquisitionTracker.trackCongratulationLoad`.
 */
internal class ImmoPartCongratulationLoadTag(
    listId: String,
    user: ImmoPartUser,
    agencies: Map<ImmoPartRealEstateAgency, Boolean>?,
) : ImmoPartGenericTag(
    listId = listId,
    stepName = VALUE_STEP_NAME_CONGRATULATION,
    stepNumber = VALUE_STEP_NUMBER_CONGRATULATION,
    promoteUserId = user.userId,
    isLoad = true,
    shownAgenciesNumber = agencies?.size,
    selectedAgenciesNumber = agencies?.values?.count { it },
    unselectedAgenciesNumber = agencies?.values?.count { !it },
)
