/*
 * Builds the shipping options for an ad from the answers stored in the dynamic form. It reads the
 * category, subject, body and the stored shipping, cost and weight prediction answers, requests
 * options through the API adapter, and then reconciles the response with the stored answers. When
 * a shipping answer exists, a failed request is replaced by options rebuilt from that answer. A
 * successful request instead has the chosen size bucket narrowed to the stored provider ids and
 * priced with the stored cost. ShippingAnswersSaver writes the shipping, cost and prediction
 * answers this class reads, under the same question keys.
 */
package app.dispatch7

import deposit.steps.DynamicFormRepository
import errors.ThrowableError
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.features.obvenex.usecase.shipping.GetShippingOptionsUseCaseImplNoCategoryIdException
import fr.ixvator.features.obvenex.usecase.shipping.GetShippingOptionsUseCaseImplNoSubjectException
import app.network2.ApiAdapter
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.getOrNull
import app.alerts.QuestionKey
import app.units.ColissimoOption
import app.units.CourrierSuiviOption
import shipping.DeliveryOption
import app.units.FaceToFaceOption
import app.units.MondialRelayOption
import shipping.PredictedSize
import app.units.PredictedSizeFactory
import app.units.RelaisColisDriveOption
import app.units.RelaisColisDropoffOption
import app.units.RelaisColisMaxOption
import app.units.ShippingOptions
import app.units.ShippingSizeOptions2
import app.units.Shop2ShopOption
import app.units.Weight
import ad.summary.AdSummaryFormatter

class ShippingOptionsFetcher(
    private val answersRepository: DynamicFormRepository,
    private val resultMapper: ApiAdapter,
    private val shippingMapProvider: AdSummaryFormatter
) {
    /**
     * Returns a Failure only for a missing category id or subject, or when the request fails and
     * no shipping answer is stored. With a stored shipping answer, every path ends in Success
     * unless the success value is null, in which case the request result is returned unchanged.
     */
    suspend fun fetchShippingOptions(): Outcome {
        // All six answers are read up front, before any check, so the repository is queried even
        // when the call then fails on a missing category.
        val categoryId =
            answersRepository.fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier).singleAnswerOrNull()
        val subject = answersRepository.fetchQuestion(QuestionKey.SUBJECT.questionIdentifier).singleAnswerOrNull()
        val body = answersRepository.fetchQuestion(QuestionKey.BODY.questionIdentifier).singleAnswerOrNull()
        val shippingAnswer = answersRepository.fetchQuestion(QuestionKey.SHIPPING.questionIdentifier) as? FormAnswer.ShippingAnswer
        val priceAnswer = answersRepository.fetchQuestion(QuestionKey.SHIPPING_COST.questionIdentifier) as? FormAnswer.PriceInCentsAnswer
        val shipBundleWeightPredictionId =
            answersRepository.fetchQuestion(QuestionKey.SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier).singleAnswerOrNull()

        // Category id is checked before subject, so when both are missing the error names the
        // category.
        if (categoryId == null) {
            return Failure(ThrowableError(GetShippingOptionsUseCaseImplNoCategoryIdException()))
        }
        if (subject == null) {
            return Failure(ThrowableError(GetShippingOptionsUseCaseImplNoSubjectException()))
        }
        // Attributes are collected only after both checks pass, so a missing category or subject
        // skips this step and the network request.
        val attributeMap = shippingMapProvider.collectAttributeAnswers()
        val result = resultMapper.fetchShippingOptions(categoryId, subject, body, attributeMap)

        if (shippingAnswer != null) {


            // A failed request with a stored answer still yields Success: the options are rebuilt
            // from the stored weight, size, prediction id and provider ids, with no suggested
            // benefits and all three size buckets empty.
            if (result is Failure) {


                val shipbundleObject = ShippingOptions(
                    predictionId = shipBundleWeightPredictionId,
                    sizePrediction = shippingAnswer.answer.size?.let {
                        PredictedSizeFactory.fromName(it)
                    },
                    weightPrediction = Weight(shippingAnswer.answer.weight),
                    weight = Weight(shippingAnswer.answer.weight),
                    suggestedBenefits = emptyList(),
                    deliveryOptions = shippingAnswer.answer.deliveryShippingOptionIds.mapNotNull {
                        // Each recognised id maps to its option type, built with the stored weight
                        // and fixed literal values, and face_to_face takes only the id and true.
                        // Distance, custom_shipping, click_and_collect or any unknown id becomes
                        // null and is dropped by mapNotNull, so stored [colissimo, distance]
                        // yields a single ColissimoOption.
                        when (it) {
                            "mondial_relay" -> MondialRelayOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            "colissimo" -> ColissimoOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            "courrier_suivi" -> CourrierSuiviOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            "face_to_face" -> FaceToFaceOption(it, true)


                            "relais_colis_dropoff" -> RelaisColisDropoffOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            "relais_colis_drive" -> RelaisColisDriveOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            "relais_colis_max" -> RelaisColisMaxOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            "shop2shop" -> Shop2ShopOption(
                                it,
                                true,
                                Weight(shippingAnswer.answer.weight),
                                0L,
                                Weight(0L),
                                false
                            )

                            else -> null
                        }
                    },
                    suggestedToggledBenefits = emptyList(),
                    shippingSizeSmall = ShippingSizeOptions2(
                        deliveryOptions = emptyList(),
                        freeBenefits = emptyList(), optionalBenefits = emptyList()
                    ),
                    shippingSizeMedium = ShippingSizeOptions2(
                        deliveryOptions = emptyList(),
                        freeBenefits = emptyList(), optionalBenefits = emptyList()
                    ),
                    shippingSizeLarge = ShippingSizeOptions2(
                        deliveryOptions = emptyList(),
                        freeBenefits = emptyList(), optionalBenefits = emptyList()
                    ),

                    )

                return Success(
                    shipbundleObject
                )
            }

            // A null success value returns the response as is, and a non-null value of another
            // type makes this cast throw, since it uses as rather than as?.
            val shippingOptions = result.getOrNull() as ShippingOptions? ?: return result
            val currentPredictionId = shippingOptions.predictionId
            val deliveryShippingOptionIds = shippingAnswer.answer.deliveryShippingOptionIds
            val price = priceAnswer?.answer
            // The stored size picks which bucket is narrowed below. A null size leaves the whole
            // response unchanged and ignores the stored weight and prediction id.
            val sizePrediction = shippingAnswer.answer.size?.let {
                PredictedSizeFactory.fromName(it)
            }

            // Keeps the size bucket's delivery options that were picked, priced with the shipping cost answer
            val selectDeliveryOptions: (List<DeliveryOption>) -> List<DeliveryOption> = { options ->
                options.filter { it.id in deliveryShippingOptionIds }.map {
                    // Options keep the response's order, not the order of the stored ids, and the
                    // stored price, when present, replaces the price of each listed courier type.
                    // Face_to_face and other types fall to else and keep their fields. For
                    // example, bucket [colissimo 500, mondial_relay 600, face_to_face] with stored
                    // ids [face_to_face, mondial_relay] and price 350 gives [mondial_relay 350,
                    // face_to_face].
                    when (it) {
                        is CourrierSuiviOption -> it.copy(price = price ?: it.price)
                        is RelaisColisDriveOption -> it.copy(price = price ?: it.price)
                        is RelaisColisDropoffOption -> it.copy(price = price ?: it.price)
                        is RelaisColisMaxOption -> it.copy(price = price ?: it.price)
                        is Shop2ShopOption -> it.copy(price = price ?: it.price)
                        is ColissimoOption -> it.copy(price = price ?: it.price)
                        is MondialRelayOption -> it.copy(price = price ?: it.price)
                        else -> it
                    }
                }
            }

            // Only the bucket matching the stored size is filtered, and the other two keep every
            // option from the response. In these branches the prediction id prefers the stored one
            // over the response's, and the weight comes from the stored answer.
            val updatedOptions = when (sizePrediction) {
                null -> shippingOptions

                PredictedSize.SMALL -> shippingOptions.copy(
                    predictionId = shipBundleWeightPredictionId ?: currentPredictionId,
                    sizePrediction = sizePrediction,
                    weight = Weight(shippingAnswer.answer.weight),
                    shippingSizeSmall = shippingOptions.shippingSizeSmall.withDeliveryOptions(
                        deliveryOptions = selectDeliveryOptions(shippingOptions.shippingSizeSmall.deliveryOptions)
                    )
                )

                PredictedSize.MEDIUM -> shippingOptions.copy(
                    predictionId = shipBundleWeightPredictionId ?: currentPredictionId,
                    sizePrediction = sizePrediction,
                    weight = Weight(shippingAnswer.answer.weight),
                    shippingSizeMedium = shippingOptions.shippingSizeMedium.withDeliveryOptions(
                        deliveryOptions = selectDeliveryOptions(shippingOptions.shippingSizeMedium.deliveryOptions)
                    )
                )

                PredictedSize.LARGE -> shippingOptions.copy(
                    predictionId = shipBundleWeightPredictionId ?: currentPredictionId,
                    sizePrediction = sizePrediction,
                    weight = Weight(shippingAnswer.answer.weight),
                    shippingSizeLarge = shippingOptions.shippingSizeLarge.withDeliveryOptions(
                        deliveryOptions = selectDeliveryOptions(shippingOptions.shippingSizeLarge.deliveryOptions)
                    )
                )
            }

            return Success(updatedOptions)

        }

        // Reached only when no shipping answer is stored, so the adapter's result, success or
        // failure, is returned untouched.
        return result

    }
}
