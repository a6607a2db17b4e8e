/*
 * Runs an ActionHandler in one of two ways. Case 0 returns the result of AdUtils2.awaitResult. Any
 * other case invokes the handler directly and returns Unit.
 */
package app.ads12

import app.ui4.AdUtils2
import java.util.concurrent.CancellationException

class SafeInvokeLambda(
    private val action: ActionHandler,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> return AdUtils2.awaitResult(action)
            else -> {
                // Failures other than cancellation are swallowed.
                try {
                    action.invoke()
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation still reaches the caller.
                    throw e
                } catch (ignored: Throwable) {
                    return Unit
                }
                return Unit
            }
        }
    }
}
