/*
 * Saves the current ad's draft message when there is text, and deletes it otherwise.
 */
package fr.ixvator.features.contactform.old.viewmodel

import fr.ixvator.libraries.draftmessagecore.Draft

/**
 * An existing draft is copied with the new text, or a new one is built from adId; the predefined
 * message key takes precedence over the draft's template id.
 */
internal suspend fun ContactFormViewModelImpl.updateDraft(text: String?) {
    // Null and empty text both lead to deleting the draft for adId.
    text?.ifEmpty { null }
        ?.let { nonEmptyText ->
            (predefinedMessage?.key
                ?: draft?.templateId)
                .let { templateId ->
                    val draft =
                        draft?.copy(
                            message = nonEmptyText,
                            templateId = templateId
                        ) ?: Draft(
                            adId,
                            nonEmptyText,
                            templateId
                        )

                    handle["saved_state:draft"] =
                        draft

                    saveDraftMessageUseCase(draft)
                }
        }
        ?: deleteDraftMessageUseCase(adId)
}
