/*
 * Builds prefilled form answers for a pro user from a QualeRexShipping. A non-pro user gets no
 * answers, a missing shipping gets a lone PRO_PAYMENT false, and any other shipping gets an
 * optional parcel weight, one yes/no answer per delivery mode and PRO_PAYMENT last.
 * DeliveryAnswerMapper reads the mode answers back into the same associated keys.
 */
package app.deposit.answers

import app.alerts.QuestionKey
import qualerex.model.QualeRexShipping
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.domains.obvenex.models.form.FormAnswer

class ProAnswersBuilder(
    private val getUser: GetUserUseCase
) {

    suspend fun buildAnswers(shipping: QualeRexShipping?): List<FormAnswer>? {
        // The user is fetched before shipping is looked at, so a non-pro user gets null even when
        // a shipping is given.
        val user = getUser()

        // Null, not an empty list, tells the caller that the user is not pro.
        if (!user.isPro) {
            return null
        }

        if (shipping == null) {
            return listOf(
                FormAnswer.BooleanAnswer(
                    answer = false,
                    questionIdentifier = QuestionKey.PRO_PAYMENT.questionIdentifier
                )
            )
        }

        val answers = mutableListOf<FormAnswer>()

        // Left out when the shipping has no weight; toInt drops any fraction, so 2.7 is sent as
        // "2".
        shipping.estimatedParcelWeight?.let { weight ->
            answers.add(
                FormAnswer.SingleAnswer(
                    answer = weight.toInt().toString(),
                    questionIdentifier = QuestionKey.ESTIMATED_PARCEL_WEIGHT.questionIdentifier
                )
            )
        }

        val shippingTypes = shipping.shippingTypes

        // A null type list adds no mode answers at all, while an empty list adds seven false ones.
        // Each mode is true when the list holds its associatedKey: a list with only Colissimo's
        // key gives COLISSIMO true and the six others false.
        shippingTypes?.let { types ->
            listOf(
                QuestionKey.CLICK_AND_COLLECT.questionIdentifier,
                QuestionKey.COLISSIMO.questionIdentifier,
                QuestionKey.COURRIER_SUIVI.questionIdentifier,
                QuestionKey.DISTANCE.questionIdentifier,
                QuestionKey.MONDIAL_RELAY.questionIdentifier,
                QuestionKey.RELAIS_COLIS_DROPOFF.questionIdentifier,
                QuestionKey.SHOP2SHOP.questionIdentifier
            ).forEach { key ->
                answers.add(
                    FormAnswer.BooleanAnswer(
                        answer = types.contains(key.associatedKey),
                        questionIdentifier = key
                    )
                )
            }
        }

        // True only when the type list exists and has at least one entry, so null or empty types
        // end with PRO_PAYMENT false, as when shipping is null.
        answers.add(
            FormAnswer.BooleanAnswer(
                answer = shippingTypes?.isNotEmpty() == true,
                questionIdentifier = QuestionKey.PRO_PAYMENT.questionIdentifier
            )
        )

        return answers
    }
}
