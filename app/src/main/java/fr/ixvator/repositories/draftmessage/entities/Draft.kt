/*
 * Holds one ad's draft message text, with a template id that may be null.
 */
package fr.ixvator.repositories.draftmessage.entities

data class Draft(
    val message: String,
    val adId: String,
    val templateId: String?
)
