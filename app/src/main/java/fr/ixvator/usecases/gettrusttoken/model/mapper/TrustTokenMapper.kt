/*
 * Converts trust repository errors into TrustTokenError values and returns tokens unchanged.
 * Repository Mapping and InconsistentData both become InconsistentData, and any other unlisted
 * error falls back to Technical.
 */
package fr.ixvator.usecases.gettrusttoken.model.mapper

import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.usecases.gettrusttoken.model.TrustTokenError

fun mapToError(error: TrustRepositoryError): TrustTokenError = when (error) {
    TrustRepositoryError.Technical -> TrustTokenError.Technical
    TrustRepositoryError.InconsistentData,
    TrustRepositoryError.Mapping -> TrustTokenError.InconsistentData

    TrustRepositoryError.Network -> TrustTokenError.Network
    else -> TrustTokenError.Technical
}

// It's just a String for now => no mapping
fun mapToModel(token: String): String = token
