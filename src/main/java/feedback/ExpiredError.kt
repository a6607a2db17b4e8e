/*
 * Singleton state that loadRatingFlow returns for a FeedbackExpired failure. Its input methods do
 * nothing, its state comes from t_2.c(Badge), and equality is by type.
 */
package feedback

import Qf0.t_2
import Qf0.u0_2

object ExpiredError : FeedbackInputState {
    override val state: u0_2 = t_2.c(Badge)

    override suspend fun submit() = Unit

    override fun reportProgress(progress: Int) { Unit }

    override fun addComment(comment: String) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        return other is ExpiredError
    }

    override fun hashCode(): Int = -751394327

    override fun toString(): String = "ExpiredError"
}
