/*
 * Builds the repository request for activating an application read from the use-case request by
 * copying its two identifiers unchanged.
 */
package fr.ixvator.usecases.seltavik.mappers.applicationread

import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadRequest as RepositoriesActivateApplicationReadRequest
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest as UseCasesActivateApplicationReadRequest

/**
 * Maps the `usecases.ActivateApplicationReadRequest` to the `repositories.ActivateApplicationReadRequest`
 */
fun UseCasesActivateApplicationReadRequest.toEntity(): RepositoriesActivateApplicationReadRequest {
    // Both values pass through as they are, with no validation or conversion.
    return RepositoriesActivateApplicationReadRequest(
        prospectiveTenantUserId = prospectiveTenantUserId,
        listId = listId
    )
}
