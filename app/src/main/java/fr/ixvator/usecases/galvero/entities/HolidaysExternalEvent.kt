/*
 * Describes an external holidays contact event, built from the same four fields.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

/**
 * Generated equals and copy use only these four fields, not the type given to ContactEvent.
 */
data class HolidaysExternalEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?,
) : ContactEvent(ContactEventQuery.Type.HOLIDAYS_EXTERNAL)
