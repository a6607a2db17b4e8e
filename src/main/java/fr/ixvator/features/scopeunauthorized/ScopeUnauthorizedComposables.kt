/*
 * Draws a Material3 screen whose body stacks an illustration, a title, a description and a leave
 * button, all resolved from the resource ids in ScopeUnauthorizedArgs. The public content
 * composable is the entry point: it forwards onQuitClicked to the close button in the top bar and
 * onCtaClicked to the leave button. The private helpers each render one piece.
 */
package fr.ixvator.features.scopeunauthorized

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.ColoredTextButton
import image.ResourceImage
import scaffold.BasicScaffold
import ui.theme.AppTypography

/**
 * Wraps BasicScaffold with only a close-button top bar; the button bar is left empty.
 */
@Composable
private fun container(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    BasicScaffold(
        modifier = modifier,
        topBar = { topBar(modifier = Modifier, onClose = onClose) },
        buttonBar = { }
    )
}

@Composable
fun content(
    args: ScopeUnauthorizedArgs,
    onCtaClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    modifier: Modifier
) {
    // The outer Scaffold's innerPadding is applied to the Column so the body does not sit under
    // the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { container(onClose = onQuitClicked) },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                illustration(
                    id = args.imageId,
                    modifier = Modifier
                )
                themedText(
                    id = args.titleId
                )
                text(
                    id = args.descriptionId,
                    modifier = Modifier
                )
                // The label comes from a fixed string resource, not from args, so every caller
                // gets the same leave text.
                ColoredTextButton(
                    onClick = onCtaClicked,
                    text = stringResource(id = R.string.scopeunauthorized_leave_cta),
                    modifier = Modifier
                )
            }
        }
    )
}

/**
 * The title uses the text style of AppTypography's current font family, while the description
 * keeps Text's default style.
 */
@Composable
private fun themedText(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
) = Text(
    text = stringResource(id = id),
    modifier = modifier,
    style = AppTypography.fontFamilies.current.textStyle
)

@Composable
private fun text(
    @StringRes id: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = id),
        modifier = modifier
    )
}

/**
 * The content description is one fixed string, whatever image id is passed.
 */
@Composable
private fun illustration(@DrawableRes id: Int, modifier: Modifier) = ResourceImage(
    id,
    stringResource(id = R.string.scopeunauthorized_illustration_description),
    modifier
)

/**
 * A text button labelled with the shared close string, which calls onClose when tapped.
 */
@Composable
private fun topBar(modifier: Modifier, onClose: () -> Unit) {
    ColoredTextButton(
        onClick = onClose,
        text = stringResource(id = fr.ixvator.accessibility.R.string.common_close),
        modifier = modifier
    )
}
