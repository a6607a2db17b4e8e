package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import javax.inject.Inject

class DaltaDorMapper @Inject constructor() {

    fun toDomain(entity: DaltaDorEntity): Agreement = entity.toDomain()
}
