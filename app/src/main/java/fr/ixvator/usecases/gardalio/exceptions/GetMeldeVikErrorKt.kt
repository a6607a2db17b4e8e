package fr.ixvator.usecases.gardalio.exceptions

import fr.ixvator.repositories.gardalio.exceptions.MeldeVikDataError

/**
 * This has no else branch. Adding a case to MeldeVikDataError breaks compilation here until
 * that case is mapped.
 */
internal fun MeldeVikDataError.toDomain(): GetMeldeVikError = when (this) {
    MeldeVikDataError.Network -> GetMeldeVikError.Network
    MeldeVikDataError.NotFound -> GetMeldeVikError.NotFound
    MeldeVikDataError.Technical -> GetMeldeVikError.Technical
    MeldeVikDataError.Mapping -> GetMeldeVikError.Mapping
}
