/*
 * Wraps legacy messages, and a missing messages key decodes as null.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
internal class MessagingApiResultList(
    val messages: List<LegacyMessageApiResult>? = null,
)
