/*
 * Copies the use-case activate-application-read request into the repository entity of the same
 * name, field for field.
 */
package fr.ixvator.repositories.seltavik.mappers.applicationread

import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadRequest

internal fun fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest.toEntity() = ActivateApplicationReadRequest(
    prospectiveTenantUserId = prospectiveTenantUserId,
    listId = listId
)
