/*
 * Builds the edit summary header from answers already held in the deposit answers repository: ad
 * type, title, price status and first photo URL. Price status checks the donation flag first, then
 * whichever price question the form defines, trying the cents-based one before the whole-unit one.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase

import javax.inject.Inject

internal class GetEditSummaryHeaderUseCaseImpl @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val questionsUseCase: QuestionsUseCase
) : GetEditSummaryHeaderUseCase {

    override suspend fun invoke(categoryName: String): EditSummaryHeader {
        // With no stored ad-type answer, adType is null.
        val adType = depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.AD_TYPE.questionIdentifier)
            ?.toSingleAnswer()
            ?.let { AdType.fromValue(it) }
        // A missing subject gives an empty title, never null.
        val title = depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.SUBJECT.questionIdentifier)
            ?.toSingleAnswer()
            .orEmpty()
        val priceStatus = getPriceStatus()
        // Only an ImageAnswer is used; any other answer type or an empty image list gives a null
        // URL.
        val photoUrl =
            (depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.IMAGES.questionIdentifier) as? FormAnswer.ImageAnswer)
                ?.answer
                ?.firstOrNull()
                ?.url

        return EditSummaryHeader(title, priceStatus, adType, categoryName, photoUrl)
    }

    private suspend fun getPriceStatus(): EditSummaryPriceStatus {
        // True only for the exact answer "1"; a missing answer counts as not a donation.
        val isDonation =
            depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.DONATION.questionIdentifier)
                ?.toSingleAnswer() == "1"

        return when {
            isDonation -> EditSummaryPriceStatus.Donation
            // The branch depends on the form having the question, not on a stored answer; with the
            // question but no PriceInCentsAnswer the result is None, without trying the whole-unit
            // price.
            questionsUseCase.findQuestionByAssociatedKey(QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier.associatedKey) != null -> {
                (depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier) as? FormAnswer.PriceInCentsAnswer)?.let {
                    EditSummaryPriceStatus.Sell(Price(it.answer))
                } ?: EditSummaryPriceStatus.None
            }

            questionsUseCase.findQuestionByAssociatedKey(QuestionIdentifierValues.PRICE.questionIdentifier.associatedKey) != null -> {
                // For example, an answer of "15" becomes Price(1500).
                depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.PRICE.questionIdentifier)
                    ?.toSingleAnswer()
                    // The price answer is in whole units, Price expects cents
                    ?.let { EditSummaryPriceStatus.Sell(Price(it.toLong() * 100)) }
                    ?: EditSummaryPriceStatus.None
            }

            else -> EditSummaryPriceStatus.None
        }
    }
}
