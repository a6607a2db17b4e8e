/*
 * Pairs a RentalProfile with its last-update Date so both travel together through a Parcel.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalProfileUIModel(
    val rentalProfile   : RentalProfile,
    val lastUpdateDate  : Date
) : Parcelable
