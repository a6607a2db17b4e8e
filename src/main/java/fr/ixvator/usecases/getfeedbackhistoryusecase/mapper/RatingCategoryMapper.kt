/*
 * Maps a nullable repository rating category to the use-case category and never fails: null and
 * any constant without its own arm become UNKNOWN.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustCategoryRepositoryModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingCategory

/**
 * Maps [TrustCategoryRepositoryModel] to [RatingCategory].
 */
fun TrustCategoryRepositoryModel?.toRatingCategory(): RatingCategory {
    // Each arm pairs constants of the same name; a new repository constant lands in UNKNOWN until
    // an arm is added here.
    return when (this) {
        TrustCategoryRepositoryModel.CLEANNESS -> RatingCategory.CLEANNESS
        TrustCategoryRepositoryModel.COMMUNICATION -> RatingCategory.COMMUNICATION
        TrustCategoryRepositoryModel.CONFORMITY -> RatingCategory.CONFORMITY
        TrustCategoryRepositoryModel.PACKAGE -> RatingCategory.PACKAGE
        TrustCategoryRepositoryModel.PRODUCT -> RatingCategory.PRODUCT
        TrustCategoryRepositoryModel.RECOMMENDATION -> RatingCategory.RECOMMENDATION
        TrustCategoryRepositoryModel.USER_ATTENTION -> RatingCategory.USER_ATTENTION
        TrustCategoryRepositoryModel.RESPECT -> RatingCategory.RESPECT
        else -> RatingCategory.UNKNOWN
    }
}
