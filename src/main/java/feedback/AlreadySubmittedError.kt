/*
 * Singleton state that loadRatingFlow returns when the questionnaire fails with
 * FeedbackAlreadySubmitted. submit, reportProgress and addComment do nothing, and equality is by
 * type alone.
 */
package feedback

import Qf0.t_2
import Qf0.u0_2

object AlreadySubmittedError : FeedbackInputState {
    override val state: u0_2 = t_2.c(AdRegionContinuation)

    override suspend fun submit() = Unit

    override fun reportProgress(progress: Int) { Unit }

    override fun addComment(comment: String) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        return other is AlreadySubmittedError
    }

    override fun hashCode(): Int = 1182256895

    override fun toString(): String = "AlreadySubmittedError"
}
