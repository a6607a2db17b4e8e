/*
 * Describes an external real estate contact event.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

/**
 * The event type is fixed here, so callers never pass it.
 */
data class RealEstateExternalEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?,
) : ContactEvent(ContactEventQuery.Type.REAL_ESTATE_EXTERNAL)
