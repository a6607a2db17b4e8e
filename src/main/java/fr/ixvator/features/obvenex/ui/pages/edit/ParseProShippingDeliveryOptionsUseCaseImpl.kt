/*
 * Builds the shipping-related form answers for a published ad, but only when the injected flag
 * marks the user as pro; otherwise it returns null. When the ad has shipping data, the answers
 * come in this order: an optional parcel weight answer, then six carrier yes/no answers (only if
 * shipping types are present), then the secure payment answer. The payment answer is true only
 * when at least one shipping type exists.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.BooleanAnswer
import fr.ixvator.repositories.dalrotix.entities.PublishedAdShipping
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import javax.inject.Inject

internal class ParseProShippingDeliveryOptionsUseCaseImpl @Inject constructor(
    @UserIsPro private val isUserPro: Boolean
) : ParseProShippingDeliveryOptionsUseCase {

    override suspend operator fun invoke(publishedQualeRex: PublishedQualeRex): List<FormAnswer>? {
        // When isUserPro is false, takeIf yields null and the whole result is null. When
        // extendedAttributes or shipping is missing, the result is a single payment answer whose
        // value is false, because null shipping types count as empty.
        return isUserPro.takeIf { it }?.let {
            publishedQualeRex.extendedAttributes?.shipping?.formatShippingAnswers()
                ?: listOf(
                    getSecurePaymentFormAnswer(shippingOptions = null)
                )
        }
    }

    private fun PublishedAdShipping.formatShippingAnswers(): List<FormAnswer> {
        val answers = mutableListOf<FormAnswer>()
        // The weight goes through toInt() and is stored as a string answer. It is skipped entirely
        // when absent.
        estimatedParcelWeight?.let {
            answers.add(
                FormAnswer.SingleAnswer(
                    value = it.toInt().toString(),
                    questionIdentifier = QuestionIdentifierValues.ESTIMATED_PARCEL_WEIGHT.questionIdentifier
                )
            )
        }
        // Every one of the six identifiers gets an answer, in this fixed order. Each is true only
        // when the ad's types contain its associatedKey.
        shippingTypes?.let { types ->
            val questionAnswerMap = listOf(
                QuestionIdentifierValues.COLISSIMO.questionIdentifier,
                QuestionIdentifierValues.COURRIER_SUIVI.questionIdentifier,
                QuestionIdentifierValues.DISTANCE.questionIdentifier,
                QuestionIdentifierValues.MONDIAL_RELAY.questionIdentifier,
                QuestionIdentifierValues.CLICK_AND_COLLECT.questionIdentifier,
                QuestionIdentifierValues.SHOP2SHOP.questionIdentifier,

                ).map {
                getAnswerForShippingOptions(it, types)
            }
            answers.addAll(questionAnswerMap)
        }
        // Added even when shippingTypes is null or empty. For example, an empty types list gives
        // six false carrier answers followed by a false payment answer.
        answers.add(getSecurePaymentFormAnswer(this))
        return answers
    }

    private fun getSecurePaymentFormAnswer(shippingOptions: PublishedAdShipping?): BooleanAnswer {
        return BooleanAnswer(
            value = !shippingOptions?.shippingTypes.isNullOrEmpty(),
            questionIdentifier = QuestionIdentifierValues.PRO_PAYMENT.questionIdentifier,
        )
    }

    private fun getAnswerForShippingOptions(
        questionIdentifier: QuestionIdentifier,
        types: List<String>
    ): BooleanAnswer {
        // The match is an exact string comparison done by List.contains.
        return BooleanAnswer(
            value = types.contains(questionIdentifier.associatedKey),
            questionIdentifier = questionIdentifier
        )
    }
}
