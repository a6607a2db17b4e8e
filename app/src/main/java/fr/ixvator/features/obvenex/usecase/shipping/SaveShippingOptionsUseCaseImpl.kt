/*
 * Persists the seller's shipping choices as deposit answers. It saves the chosen delivery option
 * ids merged with previously stored ones, the parcel weight and the parcel size. It also saves a
 * custom delivery price and a weight prediction id when they are given. invoke first reads the
 * current shipping answer, then writes up to three answers, each under its own question
 * identifier.
 */
package fr.ixvator.features.obvenex.usecase.shipping

import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.shipping.SaveShippingOptionsUseCase
import fr.ixvator.libraries.p2pcorejvm.shipping.ShippingTypeConstant
import javax.inject.Inject

/**
 * Implementation of [SaveShippingOptionsUseCase].
 *
 * Writes shipping deposit response to [DepositAnswersRepository].
 * Stores both delivery option IDs and parcel weight in [ShippingOptionsResult].
 */
internal class SaveShippingOptionsUseCaseImpl @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository
) : SaveShippingOptionsUseCase {

    override suspend fun invoke(
        deliveryOptionIds: List<String>,
        weightInGrams: Long,
        customDeliveryPriceInCents: Long?,
        predictionId: String?,
        parcelSizeId: String?
    ) {
        // If no answer is stored, or the stored answer is of another FormAnswer type, this yields
        // an empty list and nothing is carried over.
        val existingOptionIds = depositAnswersRepository
            .findByIdentifier(QuestionIdentifierValues.SHIPPING.questionIdentifier)
            .let {
                it as? FormAnswer.ShippingAnswer
            }?.answer?.deliveryShippingOptionIds
            .orEmpty()

        // Merge: replace P2P options, keep add-ons
        val mergedDeliveryOptionIds = if (deliveryOptionIds.isEmpty()) {
            // An empty selection clears every id, including ones the merge would otherwise have
            // kept from the stored answer.
            emptyList()
        } else {
            // The new ids come first, then stored ids that are neither supported shipping types
            // nor already chosen. Example: new ["A"] and stored ["A","X","S"], where S is a
            // supported type and X is not, give ["A","X"].
            deliveryOptionIds + existingOptionIds
                .filter { optionId ->
                    optionId !in ShippingTypeConstant.SUPPORTED_SHIPPING_TYPE_VALUES &&
                        optionId !in deliveryOptionIds
                }.distinct()
        }

        // This replaces the stored shipping answer on every call, so weight and size are always
        // overwritten, even when the id list is empty.
        depositAnswersRepository.setAnswer(
            formAnswer = FormAnswer.ShippingAnswer(
                answer = ShippingOptionsResult(
                    deliveryShippingOptionIds = mergedDeliveryOptionIds,
                    weight = weightInGrams,
                    size = parcelSizeId
                ),
                questionIdentifier = QuestionIdentifierValues.SHIPPING.questionIdentifier
            )
        )

        // When the price is null, setAnswer is not called, so any shipping cost answer stored
        // earlier stays as it was.
        customDeliveryPriceInCents?.let { price ->
            depositAnswersRepository.setAnswer(
                formAnswer = FormAnswer.PriceInCentsAnswer(
                    answer = price,
                    questionIdentifier = QuestionIdentifierValues.SHIPPING_COST.questionIdentifier
                )
            )
        }

        // As with the price, a null prediction id leaves the stored prediction answer untouched.
        if (predictionId != null) {
            depositAnswersRepository.setAnswer(
                formAnswer = FormAnswer.SingleAnswer(
                    answer = predictionId,
                    questionIdentifier = QuestionIdentifierValues.SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier
                )
            )
        }
    }
}
