/*
 * Converts fee entities to domain fees, either one at a time or a whole list in order. A missing
 * minimum amount or fee list throws IllegalArgumentException, while a missing maximum amount stays
 * null.
 */
package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.libraries.vehiclecore.model.InformationalFee
import fr.ixvator.repositories.daltador.entity.InformationalFeeEntity

fun InformationalFeeEntity.toDomain(): InformationalFee = InformationalFee(
    minAmount = minAmount ?: throw IllegalArgumentException("minAmount field is missing"),
    maxAmount = maxAmount,
    fees = fees ?: throw IllegalArgumentException("fees field is missing")
)

fun List<InformationalFeeEntity>.toDomain(): List<InformationalFee> = map { it.toDomain() }
