/*
 * Reduces trust repository errors to two feedback failures: Network stays Network, and the four
 * other listed errors all become Technical.
 */
package app.switchmap2

import app.feedback3.FeedbackListFailure
import fr.ixvator.repositories.trust.entity.TrustRepositoryError

fun TrustRepositoryError.mapToTrustError(): FeedbackListFailure = when (this) {
    TrustRepositoryError.Network -> {
        FeedbackListFailure.Network
    }

    TrustRepositoryError.Technical,
    TrustRepositoryError.InconsistentData,
    TrustRepositoryError.Mapping,
    TrustRepositoryError.NotFound -> {
        FeedbackListFailure.Technical
    }
}
