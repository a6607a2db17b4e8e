/*
 * Narrows trust repository errors to the two error kinds the feedback-history use case exposes.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError

fun TrustRepositoryError.toError(): GetFeedbackHistoryError =
    when (this) {
        TrustRepositoryError.Network -> GetFeedbackHistoryError.Network

        // Technical, inconsistent-data, mapping and not-found failures all collapse into
        // Technical, so callers cannot tell them apart.
        TrustRepositoryError.Technical,
        TrustRepositoryError.InconsistentData,
        TrustRepositoryError.Mapping,
        TrustRepositoryError.NotFound,
        -> GetFeedbackHistoryError.Technical
    }
