/*
 * Converts informational fee entities, singly or as a list, into domain fees; minAmount and fees
 * are required and throw with a message naming the field, while maxAmount passes through
 * unchanged.
 */
package fr.ixvator.repositories.daltador.mapper

import fr.ixvator.libraries.vehiclecore.model.InformationalFee
import fr.ixvator.repositories.daltador.entity.InformationalFeeEntity

internal fun InformationalFeeEntity.toDomain(): InformationalFee {
    return InformationalFee(
        minPrice = requireNotNull(minAmount) { "minAmount field is missing" },
        maxPrice = maxAmount,
        fee = requireNotNull(fees) { "fees field is missing" },
    )
}

/**
 * One element with a missing required field makes the whole list conversion throw.
 */
internal fun List<InformationalFeeEntity>.toDomain(): List<InformationalFee> {
    return map { it.toDomain() }
}
