/*
 * Merges a newly chosen set of shipping providers with the provider ids already stored in the form
 * answers. It then writes the shipping, shipping cost and weight prediction answers back through
 * the same repository. The stored shipping answer is read before it is overwritten, so the merge
 * sees the previous selection, while the cost and prediction answers are written only when they
 * are given.
 */
package app.dispatch7

import deposit.steps.DynamicFormRepository
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import app.alerts.QuestionKey

class ShippingAnswersSaver(
    private val answersRepository: DynamicFormRepository
) {
    /**
     * Writes the shipping answer on every call; an empty provider list stores an empty list of
     * option ids.
     */
    suspend fun saveShippingAnswers(
        selectedProviders: List<String>,
        weight: Long,
        price: Long?,
        predictionId: String?,
        size: String
    ) {
        val currentShipping =
            answersRepository.fetchQuestion(QuestionKey.SHIPPING.questionIdentifier) as? FormAnswer.ShippingAnswer
        val currentOptions = currentShipping?.answer?.deliveryShippingOptionIds ?: emptyList()
        // Ids in this list are dropped from the carried-over ids, so only the selected providers
        // decide whether any of them stays.
        val preservedOptions = mutableListOf(
            "mondial_relay",
            "colissimo",
            "distance",
            "custom_shipping",
            "courrier_suivi",
            "face_to_face",
            "click_and_collect",
            "shop2shop",
            "relais_colis_dropoff",
            "relais_colis_max",
            "relais_colis_drive"
        )
        // For example, selected [colissimo] with stored [mondial_relay, x, x] keeps x once and
        // saves [colissimo, x]; the selected list itself is not deduplicated.
        val updatedOptions = if (selectedProviders.isEmpty()) emptyList() else {
            val otherOptions = currentOptions.filterNot {
                it in preservedOptions || it in selectedProviders
            }
            selectedProviders + otherOptions.distinct()
        }

        answersRepository.saveAnswer(
            FormAnswer.ShippingAnswer(
                answer = ShippingOptionsResult(
                    deliveryShippingOptionIds = updatedOptions,
                    weight = weight,
                    size = size
                ),
                questionIdentifier = QuestionKey.SHIPPING.questionIdentifier
            )
        )

        // A null price or prediction id means this method writes nothing for that key.
        if (price != null) {
            answersRepository.saveAnswer(
                FormAnswer.PriceInCentsAnswer(
                    answer = price,
                    questionIdentifier = QuestionKey.SHIPPING_COST.questionIdentifier
                )
            )
        }

        if (predictionId != null) {
            answersRepository.saveAnswer(
                FormAnswer.SingleAnswer(
                    answer = predictionId,
                    questionIdentifier = QuestionKey.SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier
                )
            )
        }
    }
}
