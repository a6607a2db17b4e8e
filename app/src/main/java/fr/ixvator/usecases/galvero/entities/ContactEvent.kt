/*
 * Sealed base for contact events: each subclass fixes a query type, and only listId is non-null.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

sealed class ContactEvent(val type: ContactEventQuery.Type) {
    abstract val listId: String
    abstract val userId: String?
    abstract val referrerId: String?
    abstract val referrerType: String?
}
