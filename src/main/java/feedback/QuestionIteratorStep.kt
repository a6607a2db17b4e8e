/*
 * Advances a shared iterator by one CommentField per process call. Past the end, Iterator.next
 * throws NoSuchElementException.
 */
package feedback

import domain.comment.CommentField

class QuestionIteratorStep(
    private val questionnaireIterator: Iterator<CommentField>,
) : QuestionnaireStep {
    override suspend fun process(state: QuestionnaireState): QuestionnaireState? {
        return state.copy(currentQuestion = questionnaireIterator.next())
    }
}
