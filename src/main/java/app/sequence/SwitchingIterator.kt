package app.sequence

import android.view.View
import android.view.ViewGroup
import app.savedsearch.util.SavedSearchUtils
import domain.comment.CommentField
import domain.comment.CommentWithOptions
import domain.comment.FeedbackQuestionnaire
import domain.comment.OptionState
import domain.comment.ScaleQuestion
import domain.comment.TextReviewQuestion
import domain.comment.UnconditionedComment
import domain.comment.UnknownQuestion
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Iterator with several modes: 0 walks a view hierarchy depth-first, 1 walks dates up to an
 * inclusive end, 2 yields questions with a refreshed submit state, 3 yields the first question
 * that matches a predicate.
 */
class SwitchingIterator : Iterator<Any?> {
    val mode: Int
    /**
     * Per mode, cursor holds the current child iterator (0), the next date to yield (1), a lazy
     * mode-3 iterator (2) or the shared questionnaire flow (3). other holds, in the same order,
     * the parent-iterator stack, the inclusive end date, that same flow, or the match predicate.
     */
    var cursor: Any?
    val other: Any?

    constructor(startDate: LocalDate, endDateInclusive: LocalDate) {
        this.mode = 1
        this.cursor = startDate
        this.other = endDateInclusive
    }

    constructor(questionnaire: FeedbackQuestionnaire, savedSearchUtils: SavedSearchUtils) {
        this.mode = 2
        // The initializer is lazy because it reads other, which is assigned only on the next line;
        // eager evaluation would cast a still-null other. Both iterators share one flow, so the
        // child sees every replaceQuestion update.
        this.cursor = lazy {
            SwitchingIterator(null, savedSearchUtils, other as MutableStateFlow<FeedbackQuestionnaire>)
        }
        this.other = MutableStateFlow(questionnaire)
    }

    constructor(textReviewQuestion: TextReviewQuestion?, savedSearchUtils: SavedSearchUtils, cursorFlow: MutableStateFlow<FeedbackQuestionnaire>) {
        this.mode = 3
        this.cursor = cursorFlow
        // With a CommentWithOptions or UnconditionedComment condition, only text questions
        // resolved as MANDATORY match. Any other condition, or a null question, matches every
        // question except UnknownQuestion.
        this.other = when (textReviewQuestion?.condition) {
            is CommentWithOptions, is UnconditionedComment  -> ({ question: CommentField ->
                question is TextReviewQuestion && question.resolveState(cursorFlow) == OptionState.MANDATORY
            })
            else  -> ({ question: CommentField ->
                question !is UnknownQuestion
            })
        }
    }

    constructor(pickup: PickupAddressSerializer) {
        this.mode = 0
        this.cursor = pickup
        this.other = ArrayList<Iterator<*>>()
    }

    fun nextQuestion(): CommentField {
        val next = (cursor as Lazy<Iterator<CommentField>>).value.next()
        val flow = other as MutableStateFlow<FeedbackQuestionnaire>
        return when (next) {
            is ScaleQuestion  -> {
                // A scale answer becomes submittable once its rating is above zero.
                next.copy(isSubmittable = next.rating > 0)
            }
            is TextReviewQuestion  -> {
                next.copy(
                    isSubmittable = next.resolveState(flow) != OptionState.MANDATORY || next.comment.length >= next.minNumCharacters
                )
            }
            is UnknownQuestion  -> next
        }
    }

    fun replaceQuestion(updatedQuestion: CommentField) {
        val flow = other as MutableStateFlow<FeedbackQuestionnaire>
        // This is a compare-and-set loop: if another writer changes the flow between the read and
        // the set, the copy is rebuilt from the newer value. Every question with the matching
        // position is replaced; if none matches, the list stays the same.
        do {
            val mostRecent = flow.value
            val newValue = mostRecent.copy(questions = mostRecent.questions.map ({ question ->
                if (question.position == updatedQuestion.position) {
                    updatedQuestion
                } else {
                    question
                }
            }))
        } while (!flow.compareAndSet(mostRecent, newValue))
    }

    override fun hasNext(): Boolean {
        if (this.mode == 0) {
            return (cursor as Iterator<*>).hasNext()
        }
        if (this.mode == 1) {
            return (cursor as LocalDate) <= (other as LocalDate)
        }
        if (this.mode == 2) {
            return (cursor as Lazy<Iterator<*>>).value.hasNext()
        }
        return ((cursor as StateFlow<FeedbackQuestionnaire>).value).questions.any (other as (CommentField) -> Boolean)
    }

    override fun next(): Any? {
        if (this.mode == 0) {
            val next = (cursor as Iterator<*>).next()
            val stack = other as ArrayList<Iterator<*>>
            val group = (next as View) as? ViewGroup
            // Only a ViewGroup with children is descended into. The current level is pushed so its
            // remaining siblings resume later, and the element comes back before its children.
            val next2: Iterator<*>? = if (group != null) PickupAddressSerializer(0, group) else null
            if (next2 != null && next2.hasNext()) {
                stack.add(cursor as Iterator<*>)
                cursor = next2
            } else {
                // Climb back up until a parent level still has children left
                while (!(cursor as Iterator<*>).hasNext() && !stack.isEmpty()) {
                    cursor = stack.last()
                    stack.removeLast()
                }
            }
            return next
        }
        if (this.mode == 1) {
            // The date is returned before advancing, so equal start and end dates yield exactly
            // one date.
            val b = cursor as LocalDate
            cursor = b.plusDays(1L)
            return b
        }
        if (this.mode == 2) {
            return nextQuestion()
        }
        // Nothing is consumed here: each call returns the same first match until the questionnaire
        // in the flow changes, or UnknownQuestion when nothing matches.
        return ((cursor as StateFlow<FeedbackQuestionnaire>).value).questions.firstOrNull (other as (CommentField) -> Boolean) ?: UnknownQuestion
    }
}
