/*
 * Shows navigation content inside a dialog host and a snackbar event inside a snackbar host, each
 * through a composable lambda remembered under a fixed integer key, and adds a throttling operator
 * to Flow2. throttleFirst seeds a job reference and passes that same reference, with the duration,
 * to AttachmentTaskCoroutine. The result is wrapped in a CallbackFlow.
 */
package app.ui.compose15

import app.snackbar.j_2
import adview.transports.ChannelFactory
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.ThrottleJobBlock
import app.compose.lambdas.ComposableLambdas
import app.compose.lambdas.DialogComponents
import app.data.stream.Source2
import app.feature.search.ZalreVikNavigation
import app.flow3.CallbackFlow
import app.flow3.Flow2
import app.flow5.AttachmentTaskCoroutine
import app.room.tracker.CoroutineLauncher
import app.room.tracker.Job4
import app.ui.compose21.ScreenContent
import app.ui.content.SnackbarEventContent
import kotlin.jvm.internal.Ref

@Composable
fun wrapContent(navigation: ZalreVikNavigation, modifier: Modifier = Modifier) {
    DialogComponents.DialogHost(navigation, e_2.c, content = ComposableLambdas.rememberLambda(929323823, ScreenContent(18)))
}

@Composable
fun showSnackbarEvent(snackbarHostState: j_2, snackbarEvent: Source2) {
    ChannelFactory.SnackbarHost(snackbarHostState, snackbar = ComposableLambdas.rememberLambda(2028831475, SnackbarEventContent(snackbarEvent)))
}

fun Flow2.throttleFirst(duration: Long): CallbackFlow {
    // Holds the job of the last emission; it starts out already completed
    val jobRef = Ref.ObjectRef<Job4>()
    val job = CoroutineLauncher.newJob()
    // Completing the seed job before storing it means the first value seen through jobRef is a
    // finished job.
    job.complete(Unit)
    jobRef.element = job
    ThrottleJobBlock(2, null, jobRef)
    // jobRef is the only state kept between emissions, and a new one is made on each throttleFirst
    // call.
    return CallbackFlow(AttachmentTaskCoroutine(this, jobRef, duration, null, 0))
}
