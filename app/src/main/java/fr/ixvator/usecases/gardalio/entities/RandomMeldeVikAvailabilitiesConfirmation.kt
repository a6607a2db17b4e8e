/*
 * Test-only Random extension that builds a MeldeVikAvailabilitiesConfirmation. By default it uses
 * a random list id, an alphanumeric calendar id and a random date. Any argument can be fixed to
 * pin that field while the others stay random.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.core.ad.nextListId
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate

import java.time.LocalDate

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextMeldeVikAvailabilitiesConfirmation(
    listId: String = Random.nextListId(),
    calendarId: String = nextAlphaNumericalString(),
    confirmationDate: LocalDate = nextLocalDate(),
): MeldeVikAvailabilitiesConfirmation = MeldeVikAvailabilitiesConfirmation(
    listId = listId,
    calendarId = calendarId,
    confirmationDate = confirmationDate,
)
