/*
 * Test-only factory that builds an availabilities confirmation model from a Random receiver,
 * filling each omitted argument with a generated value.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.core.ad.nextListId
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import java.time.LocalDate
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The list id default calls the Random companion, not the receiver, so seeding the receiver does
 * not fix that value.
 */
@TestOnly
public fun Random.nextMeldeVikAvailabilitiesConfirmationDataModel(
    listId: String = Random.nextListId(),
    calendarId: String = nextAlphaNumericalString(),
    confirmationDate: LocalDate = nextLocalDate()
): MeldeVikAvailabilitiesConfirmationDataModel =
    MeldeVikAvailabilitiesConfirmationDataModel(
        listId = listId,
        calendarId = calendarId,
        confirmationDate = confirmationDate
    )
