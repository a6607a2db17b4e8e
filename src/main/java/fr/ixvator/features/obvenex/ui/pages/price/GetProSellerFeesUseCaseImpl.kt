/*
 * Turns the seller's price answer into a seller-fee info state for pro users. Each price emission
 * from the deposit answers repository triggers a fresh read of the category and pro-payment
 * answers, an eligibility check and, when all of these pass, a fee lookup by category and price.
 * Non-pro users get a single None state and the repository is never read.
 */
package fr.ixvator.features.obvenex.ui.pages.price

import fr.ixvator.core.Price
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toBooleanAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.libraries.p2psellerfees.entities.SellerFeeRate
import fr.ixvator.libraries.p2psellerfees.usecase.GetSellerFeesFromCategoryUseCase
import fr.ixvator.libraries.p2psellerfees.usecase.IsEligibleToSellerFeesUseCase
import fr.ixvator.libraries.resultof.successOrNull

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import org.jetbrains.annotations.VisibleForTesting

internal class GetProSellerFeesUseCaseImpl @Inject constructor(
    @UserIsPro private val isPro: Boolean,
    private val depositAnswersRepository: DepositAnswersRepository,
    private val isEligibleToSellerFeesUseCase: IsEligibleToSellerFeesUseCase,
    private val getSellerFeesFromCategoryUseCase: GetSellerFeesFromCategoryUseCase,
) : GetProSellerFeesUseCase {

    /**
     * isPro is fixed at construction, so each invoke call picks either the mapped price flow or
     * the constant flow.
     */
    override operator fun invoke(): Flow<ExternalInfoState> = if (isPro) {
        depositAnswersRepository
            .getAnswerFlow(questionIdentifier = QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier)
            .map { priceAnswer ->
                val categoryId = getCategoryId()
                // The category is only read when the price answer emits, so a category change
                // alone does not produce a new state.
                val priceInCents = getPriceInCents(formAnswer = priceAnswer)
                when {
                    // The conditions are checked in this order, so eligibility and the pro-payment
                    // answer are skipped when the price or category is missing.
                    priceInCents == null || categoryId == null -> ExternalInfoState.None
                    !isEligibleToSellerFeesUseCase() -> ExternalInfoState.None
                    isSecurePaymentEnabled() -> getSellersFees(categoryId.toLong(), priceInCents)
                    else -> ExternalInfoState.None
                }
            }
    } else {
        flowOf(ExternalInfoState.None)
    }

    @VisibleForTesting
    suspend fun getSellersFees(categoryId: Long, price: Long): ExternalInfoState {
        // A failed fee lookup becomes null here and yields None.
        val fees: SellerFeeRate? = getSellerFeesFromCategoryUseCase(categoryId, price).successOrNull()
        return if (fees != null) {
            // For a price of 10000 cents with 500 cents of fees, the state shows 9500 cents
            // alongside the rate.
            ExternalInfoState.SellerFees(
                percentage = fees.rate,
                estimatedSellerReceives = Price(price).minus(fees.feesInCents)
            )
        } else {
            ExternalInfoState.None
        }
    }

    /**
     * Any answer that is not a price-in-cents answer counts as no price.
     */
    private fun getPriceInCents(formAnswer: FormAnswer): Long? = (formAnswer as? FormAnswer.PriceInCentsAnswer)?.answer

    private suspend fun getCategoryId(): String? =
        depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier).toSingleAnswer()

    private suspend fun isSecurePaymentEnabled(): Boolean =
        depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.PRO_PAYMENT.questionIdentifier).toBooleanAnswer()
}
