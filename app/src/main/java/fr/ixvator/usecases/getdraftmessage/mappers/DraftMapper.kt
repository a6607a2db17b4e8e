/*
 * Copies the ad id, message and template id from the repository draft into the core Draft.
 */
package fr.ixvator.usecases.getdraftmessage.mappers

import fr.ixvator.libraries.draftmessagecore.Draft
import fr.ixvator.repositories.draftmessage.entities.Draft as RepositoryDraft

fun RepositoryDraft.toDraft() = Draft(
    adId = adId,
    message = message,
    templateId = templateId
)
