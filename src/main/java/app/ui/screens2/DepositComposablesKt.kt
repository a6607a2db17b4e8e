/*
 * Composables for the deposit screens that read colors and typography from ThemeColorsLocal and
 * ThemeTypographyLocal, so they follow whatever theme the surrounding composition provides.
 * showTopAppBar is where most of them meet: it gets its AlertColors from buildAlertColors, draws
 * the title through showBodyText, and puts the close button from showQuitDialog in the action
 * slot. The dialog and button helpers only map their arguments onto shared components, resolving
 * string resource ids with stringResource during composition.
 */
package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.lambdas.DialogComponents
import app.ui.compose15.FilledContent
import app.ui.lambdas.TextButton
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeTypographyLocal
import ui.theme.elevatedBackground

/**
 * Shows a close icon with no content description and calls onQuit when tapped.
 * testTagsAsResourceId exposes the test tag as a resource id, so UI tests that are not written in
 * Compose can find the button by that id.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun showQuitDialog(
    onQuit: () -> Unit
) {
    IconButton(
        onClick = onQuit,
        modifier = Modifier.semantics { testTagsAsResourceId = true }.testTag("AdInsertionQuit")
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * itemModifier is the enabled flag and leadingContent is the label text. Both go straight to
 * FilledContent together with onClick.
 */
@Composable
fun showColoredButton(
    wheelButton: Color?,
    custom: Long,
    leadingContent: String,
    itemModifier: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Falls back to the theme's primary color when no color is given
    val color = wheelButton ?: ThemeColorsLocal.current.primary()
    // The caller's modifier is passed on; the button is drawn at a fixed 32 by 32 dp.
    FilledContent(
        width = 32.dp,
        height = 32.dp,
        enabled = itemModifier,
        colors = color,
        onClick = onClick,
        modifier = modifier,
        content = { Text(text = leadingContent) }
    )
}

@Composable
fun showDepositAlertDialog(
    dialogState: DepositAlertDialogState,
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Copying the property into a local val lets the null check below narrow it to a non-null id,
    // which stringResource requires.
    val negativeButtonRes = dialogState.negativeButtonRes
    // The dismiss button is only shown when the state provides a label for it
    val dismissButton: (@Composable () -> Unit)? = if (negativeButtonRes == null) {
        null
    } else {
        { TextButton(text = stringResource(negativeButtonRes), onClick = onDismissButtonClick) }
    }
    // The confirm button, title and message are always shown. Each one is resolved from the
    // resource ids held in dialogState.
    DialogComponents.showDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(text = stringResource(dialogState.positiveButtonRes), onClick = onConfirmButtonClick)
        },
        dismissButton = dismissButton,
        title = { Text(text = stringResource(dialogState.title)) },
        text = { Text(text = stringResource(dialogState.message)) }
    )
}

/**
 * ignoreTitle chooses the bar: true gives FormTopBar styled with headline1, false gives
 * CollapsingFormTopBar styled with largeTitle. scrollBehavior and showDivider reach only the
 * collapsing bar. In both branches showDivider also sets the title's line limit through
 * showBodyText.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTopAppBar(
    title: String,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    modifier: Modifier = Modifier,
    ignoreTitle: Boolean,
    showDivider: Boolean = false,
    hasAction: Boolean = true,
    elevation: Float? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    if (ignoreTitle) {
        val headline1 = ThemeTypographyLocal.current.headline1
        val colors = buildAlertColors()
        // Arguments are positional, so their order must match FormTopBar's parameters. The up
        // arrow is always drawn, and the quit button only when hasAction is true.
        FormTopBar(
            elevation,
            { showBodyText(title, showDivider) },
            headline1,
            {
                IconButton(onClick = onUpClicked) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            { if (hasAction) showQuitDialog(onQuitClicked) },
            null,
            colors
        )
    } else {
        val largeTitle = ThemeTypographyLocal.current.largeTitle
        val colors = buildAlertColors()
        // The slots match the branch above, with scrollBehavior and showDivider added at the end
        // in this order.
        CollapsingFormTopBar(
            elevation,
            { showBodyText(title, showDivider) },
            largeTitle,
            {
                IconButton(onClick = onUpClicked) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            { if (hasAction) showQuitDialog(onQuitClicked) },
            null,
            colors,
            scrollBehavior,
            showDivider
        )
    }
}

/**
 * Draws caption-styled text in the theme's secondary text color. The caller must supply the
 * modifier.
 */
@Composable
fun showCaptionText(
    text: String,
    modifier: Modifier
) {
    val caption = ThemeTypographyLocal.current.caption
    Text(
        text = text,
        modifier = modifier,
        color = ThemeColorsLocal.current.textSecondary(),
        style = caption
    )
}

/**
 * Draws subhead-styled text in the theme's primary text color. The caller must supply the
 * modifier.
 */
@Composable
fun showSubtitleText(
    text: String,
    modifier: Modifier
) {
    val subhead = ThemeTypographyLocal.current.subhead
    Text(
        text = text,
        modifier = modifier,
        color = ThemeColorsLocal.current.textPrimary(),
        style = subhead
    )
}

@Composable
fun showActionButton(
    modifier: Modifier,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    text: String = stringResource(2132085906),
    onClick: () -> Unit
) {
    // showDivider is forwarded as the loading flag of TextButton. enabled is passed separately.
    TextButton(text = text, enabled = enabled, loading = showDivider, onClick = onClick, modifier = modifier)
}

/**
 * Marks the text as a heading for accessibility. For example, when enabled is true a long title
 * wraps onto a second line before it is cut with an ellipsis; when false it is cut after one line.
 */
@Composable
fun showBodyText(
    text: String,
    enabled: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.semantics { heading() },
        overflow = TextOverflow.Ellipsis,
        maxLines = if (enabled) 2 else 1
    )
}

@Composable
fun buildAlertColors(): AlertColors {
    val background = ThemeColorsLocal.current.background()
    val scrolledBackground = elevatedBackground(ThemeColorsLocal.current, 0)
    val navigationIconColor = ThemeColorsLocal.current.onBackground()
    val titleColor = ThemeColorsLocal.current.onBackground()
    val actionIconColor = ThemeColorsLocal.current.iconColor()
    // The arguments are positional: background, then the scrolled background (elevatedBackground
    // at level 0), then the navigation, title and action icon colors. Navigation and title both
    // use onBackground.
    return AlertColors(
        background,
        scrolledBackground,
        navigationIconColor,
        titleColor,
        actionIconColor
    )
}
