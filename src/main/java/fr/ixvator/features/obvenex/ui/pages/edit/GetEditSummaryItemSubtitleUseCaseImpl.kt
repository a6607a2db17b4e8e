/*
 * Builds the one-line subtitle shown for a step in the edit summary from that step's saved form
 * answers. invoke sends the Shipping and ShippingPro steps to dedicated builders and every other
 * step to a per-answer labeler, joining the results with ", ". Labels come from the answer itself,
 * from editSummaryResourcesProvider strings, from question definitions looked up through
 * questionsUseCase, or from getAnswerLabelUseCase. Answers that yield no label are dropped rather
 * than shown empty.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.DONATION
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.PPS
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.PRICE
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.PRICE_RECOMMENDATION
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_P2P_ELIGIBLE
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_P2P_WARRANTY_ELIGIBLE
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.Hidden
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.Toggle
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.BooleanAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.FileAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.FloatAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.ImageAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.LocationAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.MultipleAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.NotAnsweredYet
import fr.ixvator.domains.obvenex.models.form.FormAnswer.PriceInCentsAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.ShippingAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.SingleAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.VariationsAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.VehicleHistoryReportAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer.VehicleVersionAnswer
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Shipping
import fr.ixvator.domains.obvenex.models.navigation.MainStep.ShippingPro
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

@StabilityInferred(parameters = 0)
internal class GetEditSummaryItemSubtitleUseCaseImpl @Inject constructor(
    private val questionsUseCase: QuestionsUseCase,
    private val editSummaryResourcesProvider: EditSummaryResourcesProvider,
    private val getProShippingDeliveryOptionsUseCase: GetProShippingDeliveryOptionsUseCase,
    private val getAnswerLabelUseCase: GetAnswerLabelUseCase
) : GetEditSummaryItemSubtitleUseCase {

    override suspend operator fun invoke(
        step: Step,
        savedStepAnswers: List<FormAnswer>
    ): String {
        // Shipping steps need their own builders because the generic labeler maps every
        // ShippingAnswer to null, so shipping options would otherwise never appear.
        return when (step) {
            Shipping -> getStepSubTitleForShipping(savedStepAnswers)
            // ShippingPro hands the whole answer list to getProShippingDeliveryOptionsUseCase
            // instead of reading ShippingAnswer entries directly.
            ShippingPro -> getStepSubTitleForShippingPro(savedStepAnswers)
            else -> getStepSubTitle(step, savedStepAnswers)
        }
    }

    private suspend fun getStepSubTitle(step: Step, stepAnswers: List<FormAnswer>): String {
        // The when is exhaustive over the FormAnswer subtypes, so a new subtype must be handled
        // here. Null labels are removed by mapNotNull, but blank strings are kept. For example, a
        // FloatAnswer of 2.5 with unit "kg" plus a LocationAnswer labelled "Paris" gives "2.5 kg,
        // Paris". An empty list gives "".
        return stepAnswers.mapNotNull { answer ->
            when (answer) {
                is FileAnswer -> null
                is BooleanAnswer -> null
                is FloatAnswer -> getFloatAnswerLabel(answer)
                is ImageAnswer -> editSummaryResourcesProvider.getPhotoSubtitle(size = answer.answer.size)
                is LocationAnswer -> answer.answer.label
                is MultipleAnswer -> answer.answers.joinToString()
                is NotAnsweredYet -> null
                is PriceInCentsAnswer -> Price(answer.answer).toString()
                is ShippingAnswer -> null
                is SingleAnswer -> getAnswerLabel(step, answer)
                is VariationsAnswer -> editSummaryResourcesProvider.getVariationsSubtitle(size = answer.answer.size)
                is VehicleHistoryReportAnswer -> answer.answer.publicUrl
                is VehicleVersionAnswer -> answer.answer.choiceId
            }
        }
            .joinToString()
    }

    private suspend fun getFloatAnswerLabel(formAnswer: FloatAnswer): String {
        // Suspends for the question lookup; a missing definition or decoration falls through to
        // the plain number.
        val questionDefinition = questionsUseCase.getQuestion(formAnswer.questionIdentifier)
        val unit = questionDefinition?.decoration?.unit
        // For example, 3.0 with unit "kg" gives "3.0 kg", and the same value without a unit gives
        // "3.0".
        return if (unit != null) {
            "${formAnswer.answer} $unit"
        } else {
            formAnswer.answer.toString()
        }
    }

    private fun getStepSubTitleForShipping(stepAnswers: List<FormAnswer>): String {
        val shippingListLabels = stepAnswers.mapNotNull { answer ->
            when(answer) {
                is ShippingAnswer -> {
                    // Each ShippingAnswer contributes one joined string of labels for its selected
                    // delivery option ids.
                    val options = answer.answer.deliveryShippingOptionIds
                    editSummaryResourcesProvider.getShippingListLabels(options).joinToString()
                }
                else -> null
            }
        }
        // Blank entries are removed before the outer join, so an answer whose options give no
        // labels leaves no stray separator. For example, labels [A, B] and [] give "A, B".
        return shippingListLabels.filter { it.isNotBlank() }.joinToString()
    }

    private fun getStepSubTitleForShippingPro(answers: List<FormAnswer>): String {
        val availableShippingProOptions = getProShippingDeliveryOptionsUseCase(answers)
        val subLabel = editSummaryResourcesProvider.getShippingListLabels(availableShippingProOptions).joinToString()
        // The fallback is used only when the joined string is empty, meaning no option gave a
        // label; a blank but non-empty string is returned as is.
        return subLabel.ifEmpty { editSummaryResourcesProvider.getFallBackSummaryItemSubTitle(ShippingPro) }
    }

    @VisibleForTesting
    internal suspend fun getAnswerLabel(step: Step, formAnswer: SingleAnswer): String? {
        // The special question identifiers are checked before any question lookup, so they never
        // reach questionsUseCase or getAnswerLabelUseCase. For PRICE, the answer is parsed with
        // toLong, which throws NumberFormatException on non-integer text. The result is multiplied
        // by 100 to match the unit that PriceInCentsAnswer passes straight to Price, so "12"
        // becomes Price(1200). P2P eligibility yields a label for any non-blank answer, while
        // DONATION yields one only for exactly "1".
        return if (formAnswer.questionIdentifier == PPS.questionIdentifier ||
            formAnswer.questionIdentifier == PRICE_RECOMMENDATION.questionIdentifier
        ) {
            // We ignore the label of the PPS input
            // We ignore the label of the price recommendation
            null
        } else if (formAnswer.questionIdentifier == PRICE.questionIdentifier) {
            // We specify a formatted subTitle
            Price(formAnswer.answer.toLong() * 100).toString()
        } else if (formAnswer.questionIdentifier == VEHICLE_P2P_ELIGIBLE.questionIdentifier ||
            formAnswer.questionIdentifier == VEHICLE_P2P_WARRANTY_ELIGIBLE.questionIdentifier
        ) {
            // We specify a formatted subTitle when the answer is not blank
            return if (formAnswer.answer.isNotBlank()) editSummaryResourcesProvider.getP2PVehicleEligibleLabel() else null
        } else if (formAnswer.questionIdentifier == DONATION.questionIdentifier) {
            // We specify a formatted subTitle when the answer is "1"
            return if (formAnswer.answer == "1") editSummaryResourcesProvider.getDonationLabel() else null
        } else {
            val questionDefinition = questionsUseCase.getQuestion(formAnswer.questionIdentifier)
            // A missing question definition leaves visualRepresentation null, which takes the else
            // branch to getAnswerLabelUseCase.
            val visualRepresentation: VisualRepresentation? = questionDefinition?.decoration?.visualRepresentation

            // we want to hide the following fields
            val subTitle =
                when (visualRepresentation) {
                    is Toggle -> null
                    is Hidden -> null
                    else -> getAnswerLabelUseCase(step, formAnswer.questionIdentifier, formAnswer.answer)
                }

            // Toggle and Hidden questions give null, so getStepSubTitle drops them from the
            // subtitle.
            return subTitle
        }
    }
}
