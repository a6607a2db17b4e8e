/*
 * Turns a flow of deposit events into calls on callbacks supplied by the caller, and reports a
 * coroutine failure first to each registered handler and then to the current thread's
 * uncaught-exception handler.
 */
package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.coroutines15.CoroutineHandlers
import app.flow3.Flow2
import app.ui4.InteropUtils
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlin.coroutines.CoroutineContext

/**
 * Collects [events] and forwards each one to the matching callback.
 */
@Composable
fun HandleDepositEvents(
    events: Flow2,
    onFinishWithSuccess: (String) -> Unit,
    onFinishWithFailure: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // Keyed on Unit, the effect starts collecting once on entering composition and is cancelled on
    // leaving, so callbacks passed in later recompositions are not seen.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is DepositEvent.FinishWithSuccess -> onFinishWithSuccess(event.result)
                is DepositEvent.FinishWithFailure -> onFinishWithFailure()
                is DepositEvent.OpenUrl -> openUrl(event.url)
            }
        }
    }
}


/**
 * Every handler runs in order, and one that throws is reported at once without stopping the loop;
 * e itself is always reported last, even when all handlers succeed.
 */
fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
    for (handler in CoroutineHandlers.handlers) {
        try {
            handler.handleException(e)
        } catch (handlerException: Throwable) {
            // A handler that rethrows e itself is reported as is; any other failure is wrapped,
            // with e attached as suppressed.
            val combined = if (e === handlerException) {
                e
            } else {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                InteropUtils.addSuppressedSafely(wrapped, e)
                wrapped
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, combined)
        }
    }
    // A failure while attaching the diagnostic context is swallowed, so e still reaches the
    // uncaught handler.
    try {
        InteropUtils.addSuppressedSafely(e, DiagnosticCoroutineContextException(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, e)
}
