/*
 * Builds an edit summary header from the deposit form's current answers: ad type, title, price and
 * first image URL. Answers are read from the form repository, while the gateway is only asked
 * whether an associated price item exists, which decides which price question is read. A donation
 * skips all price lookups. Otherwise a cents price is preferred, a whole-unit price is the
 * fallback, and the default status fills in when neither yields a value.
 */
package app.qualerex

import app.alerts.QuestionKey
import app.remote2.CompositeGateway
import deposit.steps.DynamicFormRepository
import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdTypeLookup
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull

/**
 * Maps the current deposit form answers into an [EditSummaryHeader].
 */
class DepositFormMapper(
    private val depositAnswersRepository: DynamicFormRepository,
    private val answerDataSource: CompositeGateway,
) {

    /**
     * Builds an [EditSummaryHeader] from the current form answers.
     *
     * @param flowId the deposit flow identifier passed through to the summary header
     * @return an [EditSummaryHeader] reflecting the current form state
     */
    suspend fun buildAd(flowId: String): EditSummaryHeader {
        // Stays null when the question has no single answer.
        val adType = singleAnswerOrNull(
            depositAnswersRepository.fetchQuestion(
                QuestionKey.AD_TYPE.questionIdentifier,
            ),
        )
            ?.let { AdTypeLookup.fromKey(it) }

        // Default returned whenever no price can be read.
        val sellPriceStatus = CancellationStatus

        // A missing subject becomes an empty title.
        val title = singleAnswerOrNull(
            depositAnswersRepository.fetchQuestion(
                QuestionKey.SUBJECT.questionIdentifier,
            ),
        ).orEmpty()

        // Only the exact answer "1" counts as a donation; null or any other value does not.
        val isDonation = singleAnswerOrNull(
            depositAnswersRepository.fetchQuestion(
                QuestionKey.DONATION.questionIdentifier,
            ),
        ) == "1"

        val sellPrice = if (isDonation) {
            DeliveryAddressSerializer
        } else {
            val priceInCentsAssociatedAnswer =
                answerDataSource.findAssociatedItem(
                    QuestionKey.PRICE_IN_CENTS.questionIdentifier.associatedKey,
                )
            // The cents item takes priority; the whole-unit path runs only when it is absent.
            if (priceInCentsAssociatedAnswer == null) {
                // Fall back to the whole-unit price, converted to cents
                val priceAssociatedAnswer =
                    answerDataSource.findAssociatedItem(
                        QuestionKey.PRICE.questionIdentifier.associatedKey,
                    )
                // The whole-unit answer is read only if its associated item exists.
                val priceStr = if (priceAssociatedAnswer != null) {
                    singleAnswerOrNull(
                        depositAnswersRepository.fetchQuestion(
                            QuestionKey.PRICE.questionIdentifier,
                        ),
                    )
                } else {
                    null
                }
                // For example "25" becomes 2500 cents; a non-integer string such as "12.50" makes
                // toLong throw.
                if (priceStr != null) SellPriceStatus(Price(priceStr.toLong() * 100)) else sellPriceStatus
            } else {
                val priceAnswer = depositAnswersRepository.fetchQuestion(
                    QuestionKey.PRICE_IN_CENTS.questionIdentifier,
                )
                // An answer of any other type gives the default status even though the associated
                // item exists.
                if (priceAnswer is FormAnswer.PriceInCentsAnswer) {
                    SellPriceStatus(Price(priceAnswer.answer))
                } else {
                    sellPriceStatus
                }
            }
        }

        val imagesAnswer = depositAnswersRepository.fetchQuestion(QuestionKey.IMAGES.questionIdentifier)
        // Null when the answer is not an image answer or its list is null or empty.
        val mainImageUrl = when (imagesAnswer) {
            is FormAnswer.ImageAnswer -> imagesAnswer.answer?.firstOrNull()?.url
            else -> null
        }

        return EditSummaryHeader(
            title = title,
            sellPrice = sellPrice,
            adType = adType,
            flowId = flowId,
            mainImageUrl = mainImageUrl,
        )
    }
}
