/*
 * Wraps a random test RentalProfile and document in a RentalProfileModel whose two dates default
 * to the current moment.
 */
package fr.ixvator.usecases.valtavo.model

import java.time.ZonedDateTime
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The two dates come from separate ZonedDateTime.now() calls, so they can differ slightly; pass
 * fixed values when a test compares them.
 */
@TestOnly
fun Random.nextRentalProfileModel(
    rentalProfile: RentalProfile = Random.nextRentalProfile(),
    lastUpdateDate: ZonedDateTime = ZonedDateTime.now(),
    document: RentalProfileDocument? = Random.nextRentalProfileDocument(),
    userRegistrationDate: ZonedDateTime = ZonedDateTime.now()
) = RentalProfileModel(
    rentalProfile = rentalProfile,
    lastUpdateDate = lastUpdateDate,
    document = document,
    userRegistrationDate = userRegistrationDate,
)
