package fr.ixvator.usecases.valtavo.model

import java.time.ZonedDateTime

/**
 * A tenant's rental profile with its last update date; the document and the user's registration
 * date may be absent.
 */
data class RentalProfileModel(
    val rentalProfile: RentalProfile,
    val lastUpdateDate: ZonedDateTime,
    val document: RentalProfileDocument?,
    val userRegistrationDate: ZonedDateTime?,
)
