/*
 * Turns a rating flow fetched from the repository, by deal id or by item type and value, into a
 * TransactionInfo for the feedback screen. Both public lookups delegate to getTransactionInfo. It
 * maps any repository failure to RatingFlowError. On success it resolves the category hierarchy
 * through CategoriesUseCase and reads the user's isPart flag. toTransactionInfo then copies the
 * flow's fields, all of which must be present.
 */
package fr.ixvator.features.feedback

import androidx.annotation.VisibleForTesting
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.feedback.model.RatingFlowError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.rating.RatingFlow
import fr.ixvator.repositories.rating.RatingFlowRepository
import fr.ixvator.repositories.rating.entities.RatingFlowRepositoryError
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class GetTransactionRatingUseCase @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val ratingFlowRepository: RatingFlowRepository,
) {

    suspend fun getRatingFlowByDealId(dealId: String): ResultOf<TransactionInfo, RatingFlowError> =
        getTransactionInfo(ratingFlowRepository.getRatingFlowByDealId(dealId))

    suspend fun getRatingFlowByItemType(
        itemType: String,
        itemValue: String
    ): ResultOf<TransactionInfo, RatingFlowError> =
        getTransactionInfo(ratingFlowRepository.getRatingFlowByItemType(itemType, itemValue))

    /**
     * Every failure, whatever its repository error, collapses to the single RatingFlowError value,
     * so callers cannot tell the causes apart.
     */
    @VisibleForTesting
    suspend fun getTransactionInfo(
        resultOfRatingFlow: ResultOf<RatingFlow, RatingFlowRepositoryError>
    ): ResultOf<TransactionInfo, RatingFlowError> =
        when (val ratingFlow = resultOfRatingFlow) {
            is ResultOf.Failure -> ResultOf.Failure(RatingFlowError)
            is ResultOf.Success -> {
                // The category is looked up by the string form of the flow's categoryId; a null
                // result sends control to the else branch below.
                val category = categoriesUseCase.byId(ratingFlow.value.categoryId.toString())
                val isPart = getUserUseCase().isPart
                val parentCategoryId = category?.id?.let {
                    categoriesUseCase.parentOf(it)?.id
                }
                // The label falls back to an empty string when no category is found.
                val subCategoryLabel = category?.id?.let { id ->
                    categoriesUseCase.byId(id)?.label
                } ?: ""
                val subCategoryId = category?.id

                // Example: a flow with category 12 whose parent is 3 yields
                // TransactionAdCategory(3, label, 12); if either id is missing, the else branch
                // yields (null, label, 12).
                val transactionInfo = if (parentCategoryId != null && subCategoryId != null) {
                    toTransactionInfo(
                        ratingFlow = ratingFlow.value,
                        category = TransactionAdCategory(
                            categoryId = parentCategoryId.toInt(),
                            categoryLabel = subCategoryLabel,
                            subCategoryId = subCategoryId.toInt()
                        ),
                        isPart = isPart
                    )
                } else {
                    // Without a parent category, the rating flow's own category id is used as sub category
                    toTransactionInfo(
                        ratingFlow = ratingFlow.value,
                        category = TransactionAdCategory(
                            categoryId = null,
                            categoryLabel = subCategoryLabel,
                            subCategoryId = ratingFlow.value.categoryId
                        ),
                        isPart = isPart
                    )
                }
                ResultOf.Success(transactionInfo)
            }
        }

    /**
     * Each of the six nullable fields read with !! must be set, otherwise this throws
     * NullPointerException instead of returning an error result.
     */
    @VisibleForTesting
    fun toTransactionInfo(ratingFlow: RatingFlow, category: TransactionAdCategory, isPart: Boolean): TransactionInfo =
        TransactionInfo(
            category = category,
            name = ratingFlow.ratedUserPseudo!!,
            adTitle = ratingFlow.adTitle!!,
            userToken = ratingFlow.trustFeedbackToken!!,
            isPart = isPart,
            ratedUserId = ratingFlow.ratedUserId!!,
            itemType = ratingFlow.itemType!!,
            externalProvider = ratingFlow.externalProvider!!
        )
}
