/*
 * Turns a use-case share-profile request into the repository share request.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.ShareRentalProfileRequest
import fr.ixvator.repositories.valtavo.entity.share.ShareRentalProfileRequest as ShareRentalProfileRequestRepo

/**
 * All four fields are copied unchanged, including hasSharedDocument.
 */
fun ShareRentalProfileRequest.toShareRequestRepo() = ShareRentalProfileRequestRepo(
    landlordUserId = landlordUserId,
    listId = listId,
    hasSharedDocument = hasSharedDocument,
    userJourney = userJourney
)
