/*
 * Contact event whose query type is always APPLY_EXTERNAL; only the four carried fields vary
 * between instances.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

data class ApplyExternalEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?
) : ContactEvent(ContactEventQuery.Type.APPLY_EXTERNAL)
