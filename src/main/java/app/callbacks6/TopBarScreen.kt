/*
 * Builds a screen that places an up-navigation top bar above content inside AdOptionsScaffold. It
 * forwards onUpClick to the bar, and passes onAction plus the scaffold's inner padding to the
 * content.
 */
package app.callbacks6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.ui.preview.VariantComposable
import scaffold.AdOptionsScaffold

// Single composable lambda instance, created once
val cachedContent: ComposableLambda = composableLambdaInstance(-1370378720, false, VariantComposable(25))

/**
 * The modifier goes to the scaffold only, not to the bar or the content.
 */
@Composable
fun TopBar(
    onAction: ((Any?) -> Unit),
    onUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AdOptionsScaffold(
        modifier = modifier,
        topBar = { UpNavigationTopBar(onUpClick = onUpClick) },
        content = { innerPadding -> TopBarContent(onAction = onAction, contentPadding = innerPadding) },
    )
}
