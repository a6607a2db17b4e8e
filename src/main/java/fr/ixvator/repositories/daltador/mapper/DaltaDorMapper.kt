package fr.ixvator.repositories.daltador.mapper

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import javax.inject.Inject

/**
 * Injectable wrapper around the extension function, so callers can receive the mapping through
 * injection.
 */
class DaltaDorMapper @Inject constructor() {

    fun toDomain(entity: DaltaDorEntity): Agreement {
        return entity.toDomain()
    }
}
