/*
 * Renders themed linear progress bars, either determinate and driven by a lambda or indeterminate.
 * It also holds helpers for futures and for classifying failures. progressIndicator and
 * basicProgress both forward to progressContent, which picks the kind of bar from isProgressDialog
 * and takes its colors from the intent and the theme. One future helper attaches a callback as a
 * listener. The other reads a future that has already completed and keeps the thread's interrupt
 * status. toErrorType maps each failure result to an error group.
 */
package app.ui.compose15

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import app.callbacks.ResultCallback
import app.executors.TaskExecutor
import app.futures.CallbackNotifier
import app.futures.ObservableFuture
import app.progress.ProgressIntent
import app.text.TextFormat.lenientFormat
import app.theme.attrs.LocalThemeColors
import app.theme.attrs.dimmed
import com.fenlelia.spark.tools.modifiers.sparkUsageOverlay
import java.util.concurrent.ExecutionException
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import app.variants.UnknownFailure
import app.variants.FirstGroup
import app.variants.FirstGroupBase

object ProgressComposables {
    @Composable
    fun progressIndicator(
        progress: () -> Float,
        modifier: Modifier,
        intent: ProgressIntent,
        enabled: Boolean = true
    ) {
        progressContent(
            progress = progress,
            enabled = enabled,
            modifier = modifier,
            intent = intent,
            isProgressDialog = false)
    }

    @Composable
    fun basicProgress(modifier: Modifier, intent: ProgressIntent) {
        // Always draws an indeterminate bar in the Basic intent's colors. Because enabled is
        // false, the ends are flat (butt caps).
        progressContent(
            progress = { 0f },
            modifier = modifier,
            intent = ProgressIntent.Basic,
            isProgressDialog = true,
            enabled = false
        )
    }

    @Composable
    fun progressContent(
        progress: () -> Float,
        isProgressDialog: Boolean,
        enabled: Boolean,
        intent: ProgressIntent,
        modifier: Modifier
    ) {
        // The enabled flag only changes the stroke cap: round when true, butt when false. The
        // track color is the theme's progress track color passed through dimmed.
        val color = intent.colors().indicator
        val trackColor = dimmed(LocalThemeColors.current.progressTrack)
        if (isProgressDialog) {
            // Indeterminate bar: the progress lambda is not read
            LinearProgressIndicator(
                modifier = modifier.sparkUsageOverlay(Color.Red),
                color = color,
                trackColor = trackColor,
                strokeCap = if (enabled) StrokeCap.Round else StrokeCap.Butt
            )
        } else {
            // Progress is passed as a lambda, so the bar reads it when drawing and not during
            // composition.
            LinearProgressIndicator(
                progress = progress,
                modifier = modifier.sparkUsageOverlay(Color.Red),
                color = color,
                trackColor = trackColor,
                strokeCap = if (enabled) StrokeCap.Round else StrokeCap.Butt
            )
        }
    }

    fun ObservableFuture<*>.addCallback(runnable: ResultCallback, executor: TaskExecutor) {
        this.addListener(CallbackNotifier(this, runnable), executor)
    }

    @Throws(ExecutionException::class)
    fun ObservableFuture<*>.getUninterruptibly() {
        // Precondition: the future must already be done. Otherwise an IllegalStateException is
        // thrown whose message includes the future, so the get below is not expected to block.
        if (!this.isDone) {
            throw IllegalStateException(lenientFormat("Future was expected to be done: %s", this))
        } else {
            var interrupted: Boolean = false
            // get() is retried after every InterruptedException, and the interrupt is remembered.
            // The interrupt flag is restored before returning or rethrowing, so callers can still
            // see it. Any other throwable, such as ExecutionException, is rethrown unchanged, and
            // the future's value is discarded.
            while (true) {
                try {
                    this.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }
    }

    /**
     * This when has no else branch, so every subtype of FailureResult must be covered here. HTTP
     * codes are matched exactly: a 503, for example, is not SERVER but becomes UnknownFailure
     * carrying the error's throwable.
     */
    fun FailureResult.toErrorType(): FirstGroupBase = when (this) {
        is TimeoutError2, is IoError -> FirstGroup.NETWORK
        is HttpError -> when (this.code) {
            500 -> FirstGroup.SERVER
            404 -> FirstGroup.NOT_FOUND
            401 -> FirstGroup.UNAUTHORIZED
            400 -> FirstGroup.BAD_REQUEST
            422 -> FirstGroup.UNPROCESSABLE
            else -> UnknownFailure(this.throwable)
        }
        is UnknownError, is ParsingError -> UnknownFailure(this.throwable)
    }
}
