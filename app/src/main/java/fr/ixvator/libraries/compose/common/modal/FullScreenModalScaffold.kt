/*
 * Builds a full-screen modal on the Spark Scaffold. Its top bar has no title, and its navigation
 * slot shows a close button only when the close type is Closable. The caller's bottom bar,
 * snackbar host and padding-aware content pass straight through. The close icon sits in a
 * top-level composable lambda, and the button uses it as its content.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.libraries.compose.R

internal val compose_modal_FullScreenModalScaffold_EmptyBody: @Composable () -> Unit = { }

internal val compose_modal_FullScreenModalScaffold_EmptyTrailingAction: @Composable () -> Unit = { }

/**
 * Draws the Medium-size close icon with a localized content description. It has no click handling
 * of its own, because the IconButton around it supplies the click.
 */
internal val compose_modal_FullScreenModalScaffold_CloseLeadingAction: @Composable () -> Unit = {
    Icon(
        SparkIcons.Close,
        contentDescription = stringResource(id = R.string.compose_modal_close),
        size = IconSize.Medium
    )
}

/**
 * A modal shown as a whole screen: a top bar with the close icon when [modalCloseType] is
 * [ModalCloseType.Closable] (a click calls its onClose), the [bottomBar] (the modal's buttons),
 * the [snackbarHost], and [content] given the padding the bars take.
 */
@Deprecated("ModalScaffold should be used instead")
@Composable
fun FullScreenModalScaffold(
    modifier: Modifier = Modifier,
    modalCloseType: ModalCloseType = ModalCloseType.NotClosable,
    snackbarHost: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The top bar is always composed with an empty title, so for NotClosable it is a bar with no
    // controls. Only the navigation slot depends on modalCloseType.
    Scaffold(
        modifier = modifier,
        containerColor = SparkTheme.colors.surface,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    if (modalCloseType is ModalCloseType.Closable) {
                        // The is-check smart-casts modalCloseType, so its onClose can be passed
                        // straight in as the click handler.
                        IconButton(onClick = modalCloseType.onClose, content = compose_modal_FullScreenModalScaffold_CloseLeadingAction)
                    }
                },
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        content = content,
    )
}
