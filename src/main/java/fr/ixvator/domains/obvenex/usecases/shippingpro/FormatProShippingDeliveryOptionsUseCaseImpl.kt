/*
 * Builds a versioned ShippingOptionsResult from form answers. invoke reads the parcel weight from
 * the ESTIMATED_PARCEL_WEIGHT answer through getParcelWeight and, only when answers are non-empty
 * and a weight exists, asks GetProShippingDeliveryOptionsUseCase for the selected delivery keys;
 * deliveryMode is always null.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro

import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class FormatProShippingDeliveryOptionsUseCaseImpl @Inject constructor(
    private val getProShippingDeliveryOptionsUseCase: GetProShippingDeliveryOptionsUseCase
) : FormatProShippingDeliveryOptionsUseCase {
    @VisibleForTesting
    companion object {
        /**
         * Stamped on every built result as shippingOptionsVersion.
         */
        const val VERSION_NUMBER = 2
    }

    override operator fun invoke(answers: List<FormAnswer>): ShippingOptionsResult? {
        val parcelWeight = getParcelWeight(
            weightFormAnswer = answers.find { it.questionIdentifier == QuestionIdentifierValues.ESTIMATED_PARCEL_WEIGHT.questionIdentifier }
        )
        // With no weight answer no result is built, even when delivery options were answered.
        return if (answers.isNotEmpty() && parcelWeight != null) {
            val selectedItems = getProShippingDeliveryOptionsUseCase(answers = answers)
            ShippingOptionsResult(
                deliveryMode = null,
                deliveryItems = selectedItems,
                weight = parcelWeight,
                shippingOptionsVersion = VERSION_NUMBER
            )
        } else {
            null
        }
    }

    @VisibleForTesting
    fun getParcelWeight(
        weightFormAnswer: FormAnswer?
    ): Long? =
        when (weightFormAnswer?.questionIdentifier) {
            // A null answer makes the safe call null, so it lands here instead of throwing.
            null -> null
            // invoke looks the answer up by this identifier; any other answer type or identifier
            // throws IllegalStateException through error.
            QuestionIdentifierValues.ESTIMATED_PARCEL_WEIGHT.questionIdentifier -> {
                when (weightFormAnswer) {
                    is FormAnswer.SingleAnswer -> {
                        weightFormAnswer.answer.toLong()
                    }

                    else -> {
                        // should not occur, scream !
                        error("Wrong answer type for QuestionIdentifierValues.PARCEL_WEIGHT")
                    }
                }
            }

            else -> {
                // should not occur, scream !
                error("Wrong answer returned for QuestionIdentifierValues.PARCEL_WEIGHT")
            }
        }
}
