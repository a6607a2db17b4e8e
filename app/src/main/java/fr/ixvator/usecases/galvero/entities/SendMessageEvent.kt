/*
 * Describes a send-message contact event.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

/**
 * listId cannot be null, while the user and referrer values are optional.
 */
data class SendMessageEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?,
) : ContactEvent(ContactEventQuery.Type.SEND_MESSAGE)
