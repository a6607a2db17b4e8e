/*
 * Bundles a RentalProfile with its last update time, an optional document and an optional user
 * registration time.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalProfileUIModel(
    val rentalProfile: RentalProfile,
    val lastUpdateDate: ZonedDateTime,
    val document: RentalProfileDocument?,
    val userRegistrationDate: ZonedDateTime?
) : Parcelable
