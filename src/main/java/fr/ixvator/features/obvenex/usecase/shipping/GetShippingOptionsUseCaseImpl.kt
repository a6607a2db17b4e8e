/*
 * Builds the shipping options for a deposit from answers the user already saved and options
 * fetched for the saved category and subject. When a shipping answer exists, it is merged into the
 * fetched options: its weight, size, prediction id and checked delivery ids are applied. If
 * fetching failed, the options are rebuilt from that answer alone, so the failure is hidden.
 * Without a saved shipping answer, the repository result is returned unchanged, success or
 * failure.
 */
package fr.ixvator.features.obvenex.usecase.shipping

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.CATEGORY_ID
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.SHIPPING
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.SHIPPING_COST
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.SHIPPING_WEIGHT_PREDICTION_ID
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.SUBJECT
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.shipping.DeliveryOption
import fr.ixvator.domains.obvenex.models.shipping.PackageSize
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptions
import fr.ixvator.domains.obvenex.models.shipping.Weight
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositShippingRepository
import fr.ixvator.domains.obvenex.usecases.shipping.GetShippingOptionsUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import javax.inject.Inject

class GetShippingOptionsUseCaseImpl @Inject constructor(
    private val answersRepository: DepositAnswersRepository,
    private val depositShippingRepository: DepositShippingRepository
) : GetShippingOptionsUseCase {
    /**
     * Throws IllegalArgumentException when the category id or subject answer is missing or yields
     * no single value. The shipping, cost and prediction id answers are optional.
     */
    override suspend fun invoke(): ResultOf<ShippingOptions, DynamicFormError> {
        val categoryId =
            requireNotNull(answersRepository.findByIdentifier(CATEGORY_ID.questionIdentifier).toSingleAnswer())
        val subject =
            requireNotNull(answersRepository.findByIdentifier(SUBJECT.questionIdentifier).toSingleAnswer())
        // The safe casts make an answer of another type count as absent. A shipping answer of the
        // wrong type therefore leads to the unmodified repository result.
        val shippingAnswer: FormAnswer.ShippingAnswer? =
            answersRepository.findByIdentifier(SHIPPING.questionIdentifier) as? FormAnswer.ShippingAnswer
        val shippingCostAnswer: FormAnswer.PriceInCentsAnswer? =
            answersRepository.findByIdentifier(SHIPPING_COST.questionIdentifier) as? FormAnswer.PriceInCentsAnswer
        val predictionIdAnswer =
            answersRepository.findByIdentifier(SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier).toSingleAnswer()
        // The fetch always runs, even when a saved shipping answer exists, because its outcome
        // decides which restore path applies.
        val optionsResult = depositShippingRepository.getShippingOptions(categoryId, subject)

        return if (shippingAnswer != null) {
            restoreOptions(optionsResult, shippingAnswer, shippingCostAnswer, predictionIdAnswer)
        } else {
            optionsResult
        }
    }

    /**
     * Applies the previously saved shipping answer to the fetched options, or rebuilds
     * the options from that answer alone when fetching them failed.
     */
    private fun restoreOptions(
        optionsResult: ResultOf<ShippingOptions, DynamicFormError>,
        shippingAnswer: FormAnswer.ShippingAnswer,
        shippingCostAnswer: FormAnswer.PriceInCentsAnswer?,
        predictionIdAnswer: String?
    ): ResultOf<ShippingOptions, DynamicFormError> {
        // Fallback built only from the saved answer. The saved weight fills both estimatedWeight
        // and weight, a null saved size gives a null estimatedSize, and tips and messages are
        // empty. Each recognised id becomes a checked option with 0L as its last value, and
        // unrecognised ids are dropped by mapNotNull. For example, ["colissimo", "foo"] yields a
        // single Colissimo option.
        return if (optionsResult.isFailure) {
            ResultOf.Success(
                ShippingOptions(
                    predictionId = predictionIdAnswer,
                    estimatedSize = shippingAnswer.answer.size?.let(PackageSize::of),
                    estimatedWeight = Weight(shippingAnswer.answer.weight),
                    weight = Weight(shippingAnswer.answer.weight),
                    tip = emptyList(),
                    deliveryOptions = shippingAnswer.answer.deliveryShippingOptionIds.mapNotNull { id ->
                        when (id) {
                            "correos" -> DeliveryOption.Carrier.Correos(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "courrier_suivi" -> DeliveryOption.Carrier.CourrierSuivi(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "dhl" -> DeliveryOption.Carrier.Colissimo(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "colissimo" -> DeliveryOption.Carrier.Colissimo(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "mondial_relay" -> DeliveryOption.Carrier.MondialRelay(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "hermes" -> DeliveryOption.Carrier.Hermes(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "shop2shop" -> DeliveryOption.Carrier.Shop2Shop(
                                id,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L
                            )

                            "face_to_face" -> DeliveryOption.FaceToFace(id, true)

                            else -> null
                        }
                    },
                    messages = emptyList()
                )
            )
        } else {
            // A result that is not a failure but holds no success value is returned as is rather
            // than merged.
            val options = optionsResult.successOrNull()
                ?: return optionsResult
            // The saved prediction id replaces the fetched one only when present. Size and weight
            // are always taken from the saved answer, so a saved null size clears estimatedSize.
            // estimatedWeight, tip and messages keep their fetched values.
            ResultOf.Success(
                options.copy(
                    predictionId = predictionIdAnswer ?: options.predictionId,
                    estimatedSize = shippingAnswer.answer.size?.let(PackageSize::of),
                    weight = Weight(shippingAnswer.answer.weight),
                    deliveryOptions = options.deliveryOptions.map { option ->
                        val contains =
                            shippingAnswer.answer.deliveryShippingOptionIds.contains(option.name)
                        // Fetched options keep their order and count, and an option counts as
                        // selected when its name is among the saved ids. For example, saved
                        // ["hermes"] checks the Hermes carrier and unchecks every other carrier.
                        // Face-to-face options are passed through untouched. Custom delivery also
                        // receives the saved cost answer, or null when no cost answer was saved.
                        when (option) {
                            is DeliveryOption.FaceToFace -> option
                            is DeliveryOption.Carrier -> option.setChecked(contains)
                            is DeliveryOption.CustomDelivery -> option.setChecked(contains)
                                .setPrice(shippingCostAnswer?.answer)
                        }
                    }
                )
            )
        }
    }
}
