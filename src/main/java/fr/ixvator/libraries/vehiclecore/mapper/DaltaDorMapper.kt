package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.libraries.vehiclecore.model.Agreement
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import javax.inject.Inject

class DaltaDorMapper @Inject constructor() {

    fun toDomain(entity: DaltaDorEntity): Agreement = entity.toDomain()
}
