/*
 * Groups what describes one pickup point: name, address, coordinates, weekly hours, optional
 * opening days and retrieval date, and a replaced flag.
 */
package fr.ixvator.libraries.bdcui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupPoint(
    val pickupName: String,
    val pickupAddress: PickupAddress,
    val pickupCoordinates: PickupCoordinates,
    val pickupOpeningHours: PickupOpeningHours,
    val openingDays: List<OpeningDay>?,
    val pickupMaxRetrievalDate: String?,
    val pickupIsReplaced: Boolean,
) : Parcelable
