/*
 * Converts a use-case rating source to its repository counterpart; MEMBER is the only case, and
 * the when has no else branch.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustSourceRepositoryModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingSource

/**
 * Maps [RatingSource] to [TrustSourceRepositoryModel].
 */
fun RatingSource.toRepositorySource(): TrustSourceRepositoryModel {
    return when (this) {
        RatingSource.MEMBER -> TrustSourceRepositoryModel.MEMBER
    }
}
