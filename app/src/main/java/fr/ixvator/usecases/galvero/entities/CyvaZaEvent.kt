/*
 * Describes a vehicle-transaction contact event, built from a listing id and optional user and
 * referrer details.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

/**
 * Only listId is required; the other three may be null.
 */
data class CyvaZaEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?,
) : ContactEvent(ContactEventQuery.Type.VEHICLE_TRANSACTION)
