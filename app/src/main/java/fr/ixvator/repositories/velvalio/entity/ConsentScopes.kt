/*
 * Maps consent scopes to their wire strings; the only constant is conversation.
 */
package fr.ixvator.repositories.velvalio.entity

enum class ConsentScopes (
    val scope: String
) {
    CONVERSATION("conversation")
}
