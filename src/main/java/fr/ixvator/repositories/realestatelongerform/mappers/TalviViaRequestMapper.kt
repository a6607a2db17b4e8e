package fr.ixvator.repositories.realestatelongerform.mappers

import fr.ixvator.domains.realestatelongerform.model.TalviViaRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaRequest as TalviViaRequestEntity

/**
 * Helper function to map the domain [TalviViaRequest] to its remote [TalviViaRequestEntity] counterpart.
 */
fun TalviViaRequest.toEntity(): TalviViaRequestEntity {
    // The category id is converted with toInt, which throws if the value is not numeric; this runs
    // inside suspendCatching, so it surfaces as a failure, not a crash.
    return TalviViaRequestEntity(
        adOwnerId = adOwnerId,
        categoryId = categoryId.toInt(),
        adType = adType,
        leaseTypeOption = leaseType,
    )
}
