/*
 * Domain parcel that pairs its id with a mapped status.
 */
package fr.ixvator.usecases.renleren.model

import fr.ixvator.p2pcore.models.ParcelId

data class Parcel(
    val id: ParcelId,
    val status: ParcelStatus
)
