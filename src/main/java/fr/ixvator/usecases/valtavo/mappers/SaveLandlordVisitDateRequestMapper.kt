/*
 * Copies a use-case save-visit-date request into the repository request type.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.SaveLandlordVisitDateRequest
import fr.ixvator.repositories.valtavo.entity.SaveLandlordVisitDateRequest as SaveLandlordVisitDateRequestRepo

/**
 * Both ids are passed through unchanged, with no checks.
 */
fun SaveLandlordVisitDateRequest.toSaveLandlordVisitDateRequestRepo() =
    SaveLandlordVisitDateRequestRepo(
        prospectiveTenantUserId = this.prospectiveTenantUserId,
        listId = this.listId
    )
