package com.fenlelia.spark.components.snackbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A [Snackbar] in the error colours showing [content], with an optional action. */
@Composable
public fun SnackbarError(
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Snackbar(
        modifier = modifier,
        colors = SnackbarColors.Error,
        actionLabel = actionLabel,
        onActionClick = onActionClick,
        content = content,
    )
}
