/*
 * Turns a step's form answers into one readable summary string. formatAnswers walks the list in
 * order and sends each answer subtype to its own formatter. It drops answers whose formatter
 * returns null and joins the rest with commas. Question decoration comes from
 * questionService.secondary. Display text comes from answerRepository or from string resources on
 * contextProvider's context.
 */
package app.qualerex

import app.alerts.NoRepresentation
import app.alerts.QuestionKey
import app.alerts.ToggleRepresentation
import app.config4.ActionDispatcher
import app.deposit.answers.DeliveryAnswerMapper
import app.remote2.CompositeGateway
import obvenex.answers.DynamicFormRepository
import strings.StringUtils
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step

class FormAnswerFormatter(
    private val questionService: CompositeGateway,
    private val contextProvider: ShippingIdMapper,
    private val stringResolver: DeliveryAnswerMapper,
    private val answerRepository: ActionDispatcher
) {

    /**
     * Returns null when the answer should be left out. The question-key checks run before any
     * lookup, so PPS and price recommendation answers are hidden whatever their decoration.
     */
    suspend fun formatSingleAnswer(step: Step, answer: FormAnswer.SingleAnswer): String? {
        val ctx = contextProvider.context
        return when {
            answer.questionIdentifier == QuestionKey.PPS.getQuestionIdentifier() ||
                answer.questionIdentifier == QuestionKey.PRICE_RECOMMENDATION.getQuestionIdentifier() -> null

            answer.questionIdentifier == QuestionKey.PRICE.getQuestionIdentifier() -> {
                // Multiplies the text by 100, the unit PriceInCentsAnswer passes to Price
                // directly, so "150" becomes 15000. Non-numeric text makes toLong throw
                // NumberFormatException.
                Price(answer.answer.toLong() * 100).toString()
            }

            answer.questionIdentifier == QuestionKey.VEHICLE_P2P_ELIGIBLE.getQuestionIdentifier() ||
                answer.questionIdentifier == QuestionKey.VEHICLE_P2P_WARRANTY_ELIGIBLE.getQuestionIdentifier() -> {
                // If StringUtils.evaluate returns true the answer is hidden; otherwise the "or"
                // string resource is shown instead of the raw text.
                if (StringUtils.evaluate(answer.answer)) null
                else ctx.getString(app.components.R.string.or)
            }

            answer.questionIdentifier == QuestionKey.DONATION.getQuestionIdentifier() -> {
                // Only the exact text "1" shows the donation title; any other text yields null.
                if (answer.answer == "1") ctx.getString(app.alerts.R.string.donation_toggle_title) else null
            }

            else -> {
                // The cast throws ClassCastException if secondary has any other type; the float
                // and int formatters repeat it.
                val question = (questionService.secondary as DynamicFormRepository)
                    .findQuestion(answer.questionIdentifier)
                // Toggle and no-representation questions are hidden. A null question, such as an
                // identifier that findQuestion does not know, goes to the else branch and is still
                // resolved by answerRepository.
                when (question?.decoration?.visualRepresentation) {
                    is ToggleRepresentation, is NoRepresentation -> null
                    else -> answerRepository.resolveFormAnswer(
                        step,
                        answer.questionIdentifier,
                        answer.answer
                    )
                }
            }
        }
    }

    suspend fun formatFloatAnswer(answer: FormAnswer.FloatAnswer): String {
        val question = (questionService.secondary as DynamicFormRepository)
            .findQuestion(answer.questionIdentifier)
        val unit = question?.decoration?.unit
        // Appends the unit after a space, so 12.5 with unit kg gives "12.5 kg"; with no question
        // or no unit the result is just "12.5".
        return unit?.let { "${answer.answer} $it" } ?: answer.answer.toString()
    }

    suspend fun formatIntAnswer(answer: FormAnswer.IntAnswer): String {
        val question = (questionService.secondary as DynamicFormRepository)
            .findQuestion(answer.questionIdentifier)
        val unit = question?.decoration?.unit
        return unit?.let { "${answer.answer} $it" } ?: answer.answer.toString()
    }

    suspend fun formatAnswers(step: Step, answers: List<FormAnswer>): String {
        val ctx = contextProvider.context
        // mapNotNull drops every null result, and joinToString then uses its default ", "
        // separator in input order.
        return answers.mapNotNull { formAnswer ->
            when (formAnswer) {
                is FormAnswer.SingleAnswer -> formatSingleAnswer(step, formAnswer)
                is FormAnswer.BooleanAnswer -> null

                is FormAnswer.FloatAnswer -> formatFloatAnswer(formAnswer)
                is FormAnswer.IntAnswer -> formatIntAnswer(formAnswer)

                is FormAnswer.PriceInCentsAnswer -> {
                    Price(formAnswer.answer).toString()
                }

                is FormAnswer.ImageAnswer -> {
                    val count = formAnswer.answer.size
                    ctx.getResources().getQuantityString(
                        app.alerts.R2.plurals.number_of_pictures,
                        count,
                        count
                    )
                }

                is FormAnswer.VariationsAnswer -> {
                    // Zero variations give "", which is not null, so it still takes a slot between
                    // separators.
                    formAnswer.answer.size.let { count ->
                        if (count == 0) "" else ctx.getResources().getQuantityString(
                            app.alerts.R2.plurals.number_of_variations,
                            count,
                            count
                        )
                    }
                }

                is FormAnswer.ShippingAnswer -> null

                is FormAnswer.StringListAnswer -> {
                    // Resolves each entry on its own against the same step and question, so the
                    // parts line up with the outer list as one flat comma list.
                    val parts = formAnswer.answers.map { answer ->
                        answerRepository.resolveFormAnswer(
                            step, formAnswer.questionIdentifier, answer
                        )
                    }
                    parts.joinToString()
                }

                is FormAnswer.LocationAnswer -> formAnswer.answer.label

                is FormAnswer.FileAnswer -> null

                is FormAnswer.VehicleHistoryReportAnswer -> {
                    formAnswer.answer.publicUrl
                }

                is FormAnswer.NotAnsweredYet -> null

                is FormAnswer.PhoneNumberAnswer -> {
                    formAnswer.phoneNumber
                }

                is FormAnswer.AiGeneratedDescriptionAnswer -> null
            }
        }.joinToString()
    }
}
