/*
 * Resumes TaskPubSponsoredFav.execute after a suspension: invokeSuspend stores the delivered
 * result and re-enters execute, passing this continuation with its label.
 */
package coroutines.continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.H_2
import sponsored.TaskPubSponsoredFav

/** Coroutine state-machine continuation for [TaskPubSponsoredFav.execute]. */
class ResultContinuation(
    val owner: TaskPubSponsoredFav,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var pendingRef: H_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit, keeping the lower label bits.
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
