/*
 * Apply contact event whose query type is always APPLY, set through the superclass constructor.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

data class ApplyEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?
) : ContactEvent(ContactEventQuery.Type.APPLY)
