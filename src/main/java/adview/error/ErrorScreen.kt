/*
 * Wraps the error content in a scaffold whose top bar receives onBackClick, passing the caller's
 * modifier through.
 */
package adview.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import scaffold.Scaffold

@Composable
fun ErrorScreen(
    titleResId: Int,
    messageResId: Int,
    showRetry: Boolean,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier,
) {
    // ErrorRetryContent returns the content lambda, and its arguments follow its own order, with
    // the message last.
    Scaffold(
        modifier = modifier,
        topBar = {
            MeltaRexContent(onBackClick)
        },
        content = ErrorRetryContent(
            titleResId,
            showRetry,
            onRetryClick,
            messageResId
        )
    )
}
