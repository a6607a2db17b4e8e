/*
 * Models the top-level inbox response, whose conversations sit under an optional _embedded key
 * that is null when absent.
 */
package fr.ixvator.repositories.messaging.entities.api

@kotlinx.serialization.Serializable
data class OldInboxApiResult(
    @kotlinx.serialization.SerialName("_embedded")
    val results: OldConversationsApiResults? = null
)
