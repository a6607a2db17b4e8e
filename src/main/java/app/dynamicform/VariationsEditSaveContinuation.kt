/*
 * Write one edited field of the current variation back into the stored variations answer, then
 * reload the form. When invoked, it loads the variations answer and rebuilds its list, changing
 * only the entry whose variationId equals the view model's. A price question sets that entry's
 * price, and any other question sets or clears one attribute. The updated copy is saved before
 * loadFormAnswers runs, so the reload sees it.
 */
package app.dynamicform

import app.alerts.QuestionKey
import app.dynamicform2.UpdateAnswerEvent
import app.dynamicform2.Event2
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.CoroutineScope

internal class VariationsEditSaveContinuation(
    private val viewModel: DynamicFormViewModel,
    private val event: Event2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No stored answer, or one that is not a VariationsAnswer, ends the call with nothing
        // saved or reloaded.
        val answer = viewModel.questionAnswerLoader
            .depositAnswersRepository
            .loadAnswer(QuestionKey.VARIATIONS.questionIdentifier) as? FormAnswer.VariationsAnswer
            ?: return

        // Throws ClassCastException for any event other than UpdateAnswerEvent.
        val e = event as UpdateAnswerEvent
        if (e.answer.questionIdentifier == QuestionKey.PRICE_IN_CENTS_ENTITY.questionIdentifier) {
            val mapped = answer.answer.map { item ->
                if (item.variationId == viewModel.variationId) {
                    val priceAnswer = e.answer as? FormAnswer.PriceInCentsAnswer
                    // An answer that is not a price answer sets the price to 0.
                    item.copy(
                        price = priceAnswer?.answer ?: 0L
                    )
                } else item
            }
            viewModel.questionAnswerLoader.saveAnswer(answer.copy(answer = mapped))
        } else {
            val mapped = answer.answer.map { item ->
                if (item.variationId == viewModel.variationId) {
                    val attrs = item.attributes.toMutableMap()
                    val value = viewModel.priceCalculator.answerToString(e.answer)
                    // A blank value removes the key, so clearing a field leaves no empty attribute
                    // behind.
                    if (!value.isBlank()) {
                        attrs.put(e.answer.questionIdentifier.associatedKey, value)
                    } else {
                        attrs.remove(e.answer.questionIdentifier.associatedKey)
                    }
                    item.copy(
                        attributes = attrs
                    )
                } else item
            }
            viewModel.questionAnswerLoader.saveAnswer(answer.copy(answer = mapped))
        }

        viewModel.loadFormAnswers()
    }
}
