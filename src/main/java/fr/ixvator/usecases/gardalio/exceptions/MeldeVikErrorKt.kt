/*
 * Translates data-layer errors into domain errors, mapping the network, not-found and technical
 * cases one to one by name.
 */
@file:JvmName("MeldeVikErrorKt")

package fr.ixvator.usecases.gardalio.exceptions

import fr.ixvator.repositories.gardalio.exceptions.MeldeVikDataError

fun MeldeVikDataError.toDomain(): MeldeVikError = when (this) {
    MeldeVikDataError.Network -> MeldeVikError.Network
    MeldeVikDataError.NotFound -> MeldeVikError.NotFound
    MeldeVikDataError.Technical -> MeldeVikError.Technical
}
