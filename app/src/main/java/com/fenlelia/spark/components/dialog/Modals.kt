/*
 * Modal screens built from one shared body: ModalBody lays a close bar, an optional illustration,
 * the caller's content and a stack of up to two full-width buttons out in a Spark Scaffold on the
 * surface colour. ModalScaffold and ModalFullScreenScaffold each open a platform Dialog whose
 * dismiss request and close button both call the same onClose, then fill it with ModalBody. The
 * full-screen variant turns a drawable id into the illustration slot and can let the window draw
 * under the system bars. AlertDialog is separate: it passes its slots to the Material 3 alert
 * dialog with Spark surface colours.
 */
package com.fenlelia.spark.components.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.icons.R
import com.fenlelia.spark.icons.SparkIcons

/**
 * The body of a modal: a close button and the [title] on top with the [illustration] under it, [content] (given the
 * padding of the bars), and the [supportButton] and [mainButton] stacked at the bottom, each handed
 * the modifier that sizes it.
 */
@Composable
private fun ModalBody(
    onClose: () -> Unit,
    modifier: Modifier,
    snackbarHost: @Composable () -> Unit,
    mainButton: (@Composable (Modifier) -> Unit)?,
    supportButton: (@Composable (Modifier) -> Unit)?,
    illustration: (@Composable () -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
    hasClosePadding: Boolean = false,
    title: @Composable () -> Unit = {},
) {
    // The caller's modifier goes on the Scaffold, so it sizes the whole modal; content receives
    // the padding the Scaffold works out from the top and bottom bars.
    Scaffold(
        modifier = modifier,
        containerColor = SparkTheme.colors.surface,
        topBar = {
            Column {
                // The close icon in the navigation slot always calls onClose. DialogPadding is
                // added around the bar only when hasClosePadding is true, and only the full-screen
                // variant can set that.
                TopAppBar(
                    title = title,
                    modifier = if (hasClosePadding) Modifier.padding(ModalDefault.DialogPadding) else Modifier,
                    navigationIcon = {
                        IconButton(onClick = onClose) { Icon(SparkIcons.Close, contentDescription = stringResource(R.string.close)) }
                    },
                )
                // A null illustration adds nothing, so the top bar is just the app bar.
                illustration?.invoke()
            }
        },
        bottomBar = {
            if (mainButton != null || supportButton != null) {
                // The bar exists only when at least one button is given. Its padding is
                // DialogPadding plus 16 dp more above and below, with 8 dp between two buttons.
                Column(
                    modifier = Modifier.padding(ModalDefault.DialogPadding).padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Both buttons get this same fill-width modifier, so a caller that ignores its
                    // Modifier parameter loses that width.
                    val buttonModifier = Modifier.fillMaxWidth()
                    // Support is placed first, so it sits above the main button.
                    supportButton?.invoke(buttonModifier)
                    mainButton?.invoke(buttonModifier)
                }
            }
        },
        snackbarHost = snackbarHost,
        content = content,
    )
}

/** A modal dialog over the screen, closed by [onClose] (the close button, back, or a tap outside). */
@Composable
public fun ModalScaffold(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHost: @Composable () -> Unit = {},
    mainButton: (@Composable (Modifier) -> Unit)? = null,
    supportButton: (@Composable (Modifier) -> Unit)? = null,
    illustration: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // With usePlatformDefaultWidth off, the dialog window no longer caps the content at the
    // platform's default dialog width, and the modifier decides the size.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // Title is passed by name because hasClosePadding, which comes before it, keeps its false
        // default here.
        ModalBody(onClose, modifier, snackbarHost, mainButton, supportButton, illustration, content, title = title)
    }
}

/**
 * A [ModalScaffold] that fills the whole window; [inEdgeToEdge] draws it under the system bars, and
 * the drawable [illustration], when given, shows full width under the close button.
 */
@Composable
public fun ModalFullScreenScaffold(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    inEdgeToEdge: Boolean = false,
    snackbarHost: @Composable () -> Unit = {},
    mainButton: (@Composable (Modifier) -> Unit)? = null,
    supportButton: (@Composable (Modifier) -> Unit)? = null,
    @DrawableRes illustration: Int? = null,
    hasClosePadding: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    // decorFitsSystemWindows is the inverse of inEdgeToEdge: with inEdgeToEdge true, the dialog
    // window draws behind the status and navigation bars, and the content has to handle their
    // insets.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = !inEdgeToEdge),
    ) {
        // A null drawable id gives a null slot, so nothing is drawn under the close bar. Otherwise
        // the image spans the full width with no content description.
        val image: (@Composable () -> Unit)? = illustration?.let { res ->
            { Image(painterResource(res), contentDescription = null, modifier = Modifier.fillMaxWidth()) }
        }
        // hasClosePadding is the eighth argument, passed by position, so title keeps its empty
        // default and this variant shows no title.
        ModalBody(onClose, modifier, snackbarHost, mainButton, supportButton, image, content, hasClosePadding)
    }
}

/** An alert dialog with a [title], a [text], and the [confirmButton] and [dismissButton]. */
@Composable
public fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = SparkTheme.shapes.large,
    tonalElevation: Dp = 0.dp,
) {
    // The container is the surface colour, and title and text are both drawn in onSurface. Tonal
    // elevation defaults to 0 dp.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        shape = shape,
        containerColor = SparkTheme.colors.surface,
        titleContentColor = SparkTheme.colors.onSurface,
        textContentColor = SparkTheme.colors.onSurface,
        tonalElevation = tonalElevation,
    )
}
