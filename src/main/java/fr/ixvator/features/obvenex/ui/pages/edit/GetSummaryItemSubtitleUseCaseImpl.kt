/*
 * Builds the subtitle text for a form step. invoke picks which answers to use, then routes by step
 * id. Shipping steps turn delivery option ids into labels through the resources provider. Other
 * steps map each answer to a label and join the labels with commas.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.StepId
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase
import org.jetbrains.annotations.VisibleForTesting

import javax.inject.Inject

public class GetSummaryItemSubtitleUseCaseImpl @Inject constructor(
    private val questionsUseCase: QuestionsUseCase,
    private val editSummaryResourcesProvider: EditSummaryResourcesProvider,
    private val getProShippingDeliveryOptionsUseCase: GetProShippingDeliveryOptionsUseCase
) : GetSummaryItemSubtitleUseCase {

    override suspend operator fun invoke(
        stepId: StepId,
        originalStepAnswers: List<FormAnswer>,
        savedStepAnswers: List<FormAnswer>
    ): String {
        // An empty saved list falls back to the original answers. A non-empty saved list fully
        // replaces them, with no merging.
        val answers = savedStepAnswers.ifEmpty {
            originalStepAnswers
        }

        return when (stepId) {
            StepId.Shipping -> getStepSubTitleForShipping(answers)
            StepId.ShippingPro -> getStepSubTitleForShippingPro(answers)
            else -> getStepSubTitle(answers)
        }
    }

    /**
     * mapNotNull drops null labels and joinToString uses ", ", so labels A and B give "A, B". An
     * empty list gives an empty string.
     */
    private suspend fun getStepSubTitle(stepAnswers: List<FormAnswer>): String = stepAnswers.mapNotNull { answer ->
        when (answer) {
            is FormAnswer.NotAnsweredYet -> null
            is FormAnswer.SingleAnswer -> getAnswerLabel(answer)
            is FormAnswer.MultipleAnswer -> answer.answers.joinToString()
            is FormAnswer.PriceInCentsAnswer -> getAnswerLabelForPriceInCents(answer)
            is FormAnswer.LocationAnswer -> answer.answer.label
            is FormAnswer.ImageAnswer -> editSummaryResourcesProvider.getPhotoSubtitle(answer.answer.size)
            is FormAnswer.ShippingAnswer -> null
        }
    }.joinToString()

    /**
     * Only ShippingAnswer entries count, and each one's option labels are joined. Blank results
     * are filtered out so they add no stray separators.
     */
    private fun getStepSubTitleForShipping(stepAnswers: List<FormAnswer>): String = stepAnswers.mapNotNull { answer ->
        (answer as? FormAnswer.ShippingAnswer)?.let {
            editSummaryResourcesProvider.getShippingListLabels(it.answer.deliveryShippingOptionIds).joinToString()
        }
    }
        .filter {
        it.isNotBlank()
    }.joinToString()

    private fun getStepSubTitleForShippingPro(answers: List<FormAnswer>): String {
        // Unlike the Shipping path, the delivery ids come from the use case over the whole answer
        // list rather than from each answer directly.
        val proDeliveryIds: List<String> = getProShippingDeliveryOptionsUseCase(answers)
        val deliveryOptionsLabels = editSummaryResourcesProvider.getShippingListLabels(
            labelIds = proDeliveryIds
        ).joinToString()

        // An empty label string, for example when there are no pro delivery ids, gives the
        // provider's fallback subtitle for ShippingPro.
        return deliveryOptionsLabels.ifEmpty {
            editSummaryResourcesProvider.getFallBackSummaryItemSubTitle(StepId.ShippingPro)
        }
    }

    @VisibleForTesting
    internal suspend fun getAnswerLabel(formAnswer: FormAnswer.SingleAnswer): String? {
        return when {
            // PPS answers get no label, so mapNotNull in getStepSubTitle leaves them out of the
            // subtitle.
            formAnswer.questionIdentifier == QuestionIdentifierValues.PPS.questionIdentifier -> null
            // The answer is parsed as a whole amount and scaled to cents, so "12" becomes 1200
            // cents. toLong throws on non-numeric text.
            formAnswer.questionIdentifier == QuestionIdentifierValues.PRICE.questionIdentifier ->
                Price(cents = formAnswer.answer.toLong() * 100L).toString()
            // Toggle questions show no label. This case needs one question lookup, and the else
            // branch makes a second lookup for the label.
            questionsUseCase.getQuestion(formAnswer.questionIdentifier).decoration.visualRepresentation is VisualRepresentation.Toggle -> null
            else -> questionsUseCase.getAnswerLabel(formAnswer.questionIdentifier, formAnswer.answer)
        }
    }

    @VisibleForTesting
    internal fun getAnswerLabelForPriceInCents(formAnswer: FormAnswer.PriceInCentsAnswer): String? {
        // Only the PRICE_IN_CENTS question gets a label. Its value is already in cents, so it is
        // not multiplied by 100 as in the PRICE case.
        if (formAnswer.questionIdentifier != QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier) return null

        return Price(cents = formAnswer.answer).toString()
    }
}
