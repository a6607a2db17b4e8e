package fr.ixvator.repositories.daltador.mapper

import fr.ixvator.libraries.vehiclecore.model.Agreement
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
