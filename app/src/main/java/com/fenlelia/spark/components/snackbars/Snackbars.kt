package com.fenlelia.spark.components.snackbars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tokens.highlight

/** The state of a [SnackbarHost]: the queue of snackbars to show (material3's host state). */
public typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState

/** The snackbar being shown, with its visuals and the calls that dismiss it or run its action. */
public typealias SnackbarData = androidx.compose.material3.SnackbarData

/** What a Spark snackbar shows: a [message], an optional action and [icon], in [colors]. */
public data class SnackbarSparkVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration =
        if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    val colors: SnackbarColors = SnackbarColors.Default,
    val icon: SparkIcon? = null,
) : SnackbarVisuals

/** Shows a Spark snackbar of [message] in [colors], with an optional [icon] and action; waits until it is gone. */
public suspend fun SnackbarHostState.showSnackbar(
    message: String,
    actionLabel: String? = null,
    withDismissAction: Boolean = false,
    duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    colors: SnackbarColors = SnackbarColors.Default,
    icon: SparkIcon? = null,
): SnackbarResult = showSnackbar(SnackbarSparkVisuals(message, actionLabel, withDismissAction, duration, colors, icon))

/** Shows the snackbars of [hostState], each drawn by [snackbar]. */
@Composable
public fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) {
    androidx.compose.material3.SnackbarHost(hostState = hostState, modifier = modifier, snackbar = snackbar)
}

/**
 * The snackbar of [data]: its message, with the action (which runs [onActionClick], by default the
 * data's action) and a close button when asked, in the colours of its [SnackbarSparkVisuals].
 */
@Composable
public fun Snackbar(
    data: SnackbarData,
    modifier: Modifier = Modifier,
    colors: SnackbarColors = (data.visuals as? SnackbarSparkVisuals)?.colors ?: SnackbarColors.Default,
    onActionClick: () -> Unit = data::performAction,
) {
    val visuals = data.visuals
    Snackbar(
        modifier = modifier,
        colors = colors,
        icon = (visuals as? SnackbarSparkVisuals)?.icon,
        actionLabel = visuals.actionLabel,
        onActionClick = onActionClick,
        onDismissClick = if (visuals.withDismissAction) data::dismiss else null,
    ) {
        Text(text = visuals.message)
    }
}

/** A snackbar of any [content], with an optional [icon], action and close button. */
@Composable
public fun Snackbar(
    modifier: Modifier = Modifier,
    colors: SnackbarColors = SnackbarColors.Default,
    icon: SparkIcon? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    onDismissClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val container = colors.baseColor
    androidx.compose.material3.Snackbar(
        modifier = modifier.padding(12.dp),
        shape = SparkTheme.shapes.small,
        containerColor = container,
        contentColor = contentColorFor(container),
        action = if (actionLabel != null && onActionClick != null) {
            {
                androidx.compose.material3.TextButton(onClick = onActionClick) {
                    Text(text = actionLabel, style = SparkTheme.typography.body2.highlight)
                }
            }
        } else {
            null
        },
        dismissAction = onDismissClick?.let {
            {
                IconButton(onClick = it) { Icon(SparkIcons.Close, contentDescription = null, size = IconSize.Small) }
            }
        },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp), size = IconSize.Medium)
            }
            content()
        }
    }
}
