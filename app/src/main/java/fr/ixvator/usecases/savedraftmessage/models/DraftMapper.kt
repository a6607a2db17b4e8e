/*
 * Copies the message, ad id and template id from a library draft into a repository Draft.
 */
package fr.ixvator.usecases.savedraftmessage.models

import fr.ixvator.repositories.draftmessage.entities.Draft
import fr.ixvator.libraries.draftmessagecore.Draft as libDraftMessageDraft

fun libDraftMessageDraft.toDraft(): Draft = Draft(
    message = message,
    adId = adId,
    templateId = templateId
)
