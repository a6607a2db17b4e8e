/*
 * Four composables draw the loading, failed, form and completed feedback screens using one
 * pattern. Each builds a scaffold tagged with its state's simple class name, plus a FeedbackTopBar
 * whose dismiss runs the first callback. It also shows state-specific content that receives the
 * scaffold padding and the second callback. FeedbackContentLambda chooses which one to call from
 * the view model's state and supplies both callbacks.
 */
package app.ui.disclaimer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import feedback.CompletedState
import feedback.FailedState
import feedback.FormState
import feedback.LoadingState
import scaffold.AdOptionsScaffold

// Test tags: the simple class name of each feedback state
val loadingStateName = LoadingState::class.simpleName.toString()

/**
 * simpleName is nullable; toString turns a null into the text null rather than throwing.
 */
val completedStateName = CompletedState::class.simpleName.toString()

val failedStateName = FailedState::class.simpleName.toString()

val formStateName = FormState::class.simpleName.toString()

@Composable
fun showLoading(topBarCallback: () -> Unit, contentCallback: () -> Unit, modifier: Modifier = Modifier) {
    // Tests locate this screen by the loadingStateName tag, so renaming LoadingState also changes
    // the tag text.
    AdOptionsScaffold(
        modifier = Modifier
            .testTag(loadingStateName),
        topBar = {
            FeedbackTopBar(
                onDismiss = topBarCallback
            )
        },
        content = { paddingValues ->
            FeedbackLoadingContent(
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
                onLoad = contentCallback
            )
        }
    )
}

@Composable
fun showFailed(topBarCallback: () -> Unit, contentCallback: () -> Unit, modifier: Modifier = Modifier) {
    // The close action in the failed content runs contentCallback, which the failed branch of
    // FeedbackContentLambda sets to finish.
    AdOptionsScaffold(
        modifier = Modifier
            .testTag(failedStateName),
        topBar = {
            FeedbackTopBar(
                onDismiss = topBarCallback
            )
        },
        content = { paddingValues ->
            FeedbackFailedContent(
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
                onClose = contentCallback
            )
        }
    )
}

@Composable
fun showForm(topBarCallback: () -> Unit, contentCallback: () -> Unit, modifier: Modifier = Modifier) {
    // onSubmit receives submitFeedback from the form branch of FeedbackContentLambda.
    AdOptionsScaffold(
        modifier = Modifier
            .testTag(formStateName),
        topBar = {
            FeedbackTopBar(
                onDismiss = topBarCallback
            )
        },
        content = { paddingValues ->
            FeedbackFormContent(
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
                onSubmit = contentCallback
            )
        }
    )
}

@Composable
fun showCompleted(topBarCallback: () -> Unit, contentCallback: () -> Unit, modifier: Modifier = Modifier) {
    // Here both the top bar dismiss and the content close finish the activity, as set by the
    // completed branch.
    AdOptionsScaffold(
        modifier = Modifier
            .testTag(completedStateName),
        topBar = {
            FeedbackTopBar(
                onDismiss = topBarCallback
            )
        },
        content = { paddingValues ->
            FeedbackCompletedContent(
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
                onClose = contentCallback
            )
        }
    )
}
