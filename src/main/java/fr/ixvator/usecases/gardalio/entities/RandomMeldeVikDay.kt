/*
 * Builds a MeldeVikDay for the given date, or a random date when none is passed.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate

import java.time.LocalDate

import kotlin.random.Random

fun Random.nextMeldeVikDay(
    date: LocalDate = Random.nextLocalDate(),
): MeldeVikDay = MeldeVikDay(
    date = date,
)
