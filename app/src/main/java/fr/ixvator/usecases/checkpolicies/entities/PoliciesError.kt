package fr.ixvator.usecases.checkpolicies.entities

import fr.ixvator.repositories.policies.entities.PoliciesNetworkError

/**
 * Errors of the policies use case: the repository's two network errors, and NonExhaustive when
 * the policies received cannot be mapped (an unknown or incomplete policy).
 */
sealed class PoliciesError {
    object Network : PoliciesError()
    object Technical : PoliciesError()
    object NonExhaustive : PoliciesError()
}

fun PoliciesNetworkError.toEntity(): PoliciesError = when (this) {
    PoliciesNetworkError.Network -> PoliciesError.Network
    PoliciesNetworkError.Technical -> PoliciesError.Technical
}
