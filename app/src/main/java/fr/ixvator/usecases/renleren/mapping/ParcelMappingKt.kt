/*
 * Builds a domain Parcel from a status response and an id supplied by the caller.
 */
package fr.ixvator.usecases.renleren.mapping

import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.entities.ParcelStatusResponse
import fr.ixvator.usecases.renleren.model.Parcel
import fr.ixvator.usecases.renleren.model.ParcelStatus

fun ParcelStatusResponse.toParcel(id: ParcelId) =
    Parcel(
        id = id,
        status = status.toParcelStatus()
    )

/**
 * Matching is exact and case-sensitive against each ParcelStatus value; an unrecognized string
 * yields UNKNOWN instead of throwing.
 */
fun String.toParcelStatus(): ParcelStatus =
    ParcelStatus.values().firstOrNull { it.value == this } ?: ParcelStatus.UNKNOWN
