/*
 * Composable helpers for booking screens: an action button for a booking event, a prompt that asks
 * the user to apply a calendar, and a themed switch. renderActionButton filters out unavailable
 * events and hands the rest to renderActionButtonContent, which turns the event title into a
 * localized label and reports the same event back on click. renderConfirmContent and
 * renderDialogTitles show the same title and subtitle strings in two layouts; only the first adds
 * a confirm button and heading semantics. renderColoredSwitch builds the switch and its theme
 * colors. renderColoredSwitchWithDefaults fills in default arguments, and renderContentContainer
 * places a switch with no click handler of its own inside a container that takes the clicks.
 */
package app.ui.compose15

import adview.booking.ActionUnavailable
import adview.booking.BookingEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.savedsearch4.DefaultAction
import app.savedsearch4.SearchBoundary
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonVariant
import app.ui.lambdas.ColoredTextButton
import app.ui.modifiers.stripDecorations
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

/**
 * The lambda passes the original state back, so one shared onClick can tell which booking event
 * was pressed. The button always uses the Main variant.
 */
@androidx.compose.runtime.Composable
fun renderActionButtonContent(
    state: BookingEvent,
    onClick: (BookingEvent) -> Unit,
    modifier: Modifier
) {
    val actionTitle = state.title
    // The event title is not shown as it is; toLocalizedString turns it into the label text.
    val localizedText = toLocalizedString(actionTitle)
    ColoredTextButton(
        onClick = { onClick(state) },
        text = localizedText,
        modifier = modifier,
        variant = ButtonVariant.Main
    )
}

@androidx.compose.runtime.Composable
fun renderActionButton(
    state: BookingEvent,
    onClick: (BookingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unavailable actions show no button
    if (state is ActionUnavailable) {
        // Returning early composes nothing at all, so a caller's modifier takes no space for
        // unavailable events.
        return
    }
    
    // Full width is added after the caller's modifier, so a button from this entry point always
    // spans its parent.
    val updatedModifier = modifier.fillMaxWidth()
    renderActionButtonContent(
        state = state,
        onClick = onClick,
        modifier = updatedModifier
    )
}

@androidx.compose.runtime.Composable
fun renderConfirmContent(
    modifier: Modifier = Modifier,
    onOkButtonClick: () -> Unit
) {
    val startPadding = Dimens.contentSpacing
    // The heading and the button start from a fresh Modifier rather than the caller's, so the
    // caller's modifier is applied only once, on the Column.
    val baseModifier = Modifier
    // Padding is added on top of the caller's modifier.
    val paddedModifier = modifier.padding(startPadding)
    
    Column(
        modifier = paddedModifier,
        verticalArrangement = Arrangement.spacedBy(startPadding),
        horizontalAlignment = Alignment.Start
    ) {
        val titleText = stringResource(
            R.string.id310_calendar_apply_prompt_title
        )
        val subtitleText = stringResource(
            R.string.id310_calendar_apply_prompt_subtitle
        )
        val buttonLabel = stringResource(
            R.string.idCONFIRM
        )
        
        val fontFamily = AppTypography.fontFamilies
        val titleStyle = fontFamily.current.headline
        val bodyStyle = fontFamily.current.body
        
        // Marking the title as a heading lets accessibility services jump to it.
        val headingModifier = baseModifier.semantics { heading() }
        
        Text(
            text = titleText,
            modifier = headingModifier,
            style = titleStyle
        )
        Text(
            text = subtitleText,
            style = bodyStyle
        )
        ColoredTextButton(
            onClick = onOkButtonClick,
            text = buttonLabel,
            modifier = baseModifier.fillMaxWidth()
        )
    }
}

/**
 * Shows the same strings as renderConfirmContent but with no button, no heading semantics, no
 * padding of its own and the smaller itemSpacing gap.
 */
@androidx.compose.runtime.Composable
fun renderDialogTitles(
    modifier: Modifier = Modifier
) {
    // The Column uses the caller's modifier.
    val baseModifier = modifier
    
    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        val titleText = stringResource(
            R.string.id310_calendar_apply_prompt_title
        )
        val subtitleText = stringResource(
            R.string.id310_calendar_apply_prompt_subtitle
        )
        
        val fontFamily = AppTypography.fontFamilies
        // Only the title gets a style here; the subtitle Text keeps whatever default text style is
        // in effect.
        val headlineStyle = fontFamily.current.subhead
        
        Text(
            text = titleText,
            style = headlineStyle
        )
        Text(
            text = subtitleText
        )
    }
}

@androidx.compose.runtime.Composable
fun renderColoredSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    style: ButtonIntent,
    defaultAction: DefaultAction?,
    interactionSource: MutableInteractionSource
) {
    // Thumb content is built only when a defaultAction is given; with null the switch shows a
    // plain thumb.
    val thumbContentComposable: (@Composable () -> Unit)? = if (defaultAction == null) {
        null
    } else {
        { SwitchThumbIcon(checked = checked, icons = defaultAction) }
    }
    // The intent's color drives the checked track and icon, while unchecked parts use the theme
    // outline color and disabled states use dimmed versions of the same pairs. The thumb is the
    // surface color and the border is transparent in all four states.
    val buttonColor = style.colors().color
    val colors = SwitchColors(
        checkedThumbColor = ThemeColorsLocal.localColors.current.surface,
        checkedTrackColor = buttonColor,
        checkedBorderColor = Color.Transparent,
        checkedIconColor = buttonColor,
        uncheckedThumbColor = ThemeColorsLocal.localColors.current.surface,
        uncheckedTrackColor = ThemeColorsLocal.localColors.current.outline,
        uncheckedBorderColor = Color.Transparent,
        uncheckedIconColor = ThemeColorsLocal.localColors.current.outline,
        disabledCheckedThumbColor = ThemeColorsLocal.localColors.current.surface,
        disabledCheckedTrackColor = ThemeColorsLocal.dim(buttonColor),
        disabledCheckedBorderColor = Color.Transparent,
        disabledCheckedIconColor = ThemeColorsLocal.dim(buttonColor),
        disabledUncheckedThumbColor = ThemeColorsLocal.localColors.current.surface,
        disabledUncheckedTrackColor = ThemeColorsLocal.dim(
            ThemeColorsLocal.localColors.current.outline
        ),
        disabledUncheckedBorderColor = Color.Transparent,
        disabledUncheckedIconColor = ThemeColorsLocal.dim(
            ThemeColorsLocal.localColors.current.outline
        )
    )
    
    val overlayColor = Color.Red
    // Eight dp of horizontal padding is added after the caller's modifier has gone through the
    // helper call.
    val paddedModifier = com.fenlelia.spark.tools.modifiers.b.a(modifier).padding(horizontal = 8.dp)
    
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = com.fenlelia.spark.tools.modifiers.c_2.b(paddedModifier, overlayColor),
        thumbContent = thumbContentComposable,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}

/**
 * Forwards every argument unchanged. The remembered interaction source lasts across recompositions
 * at each call site unless the caller passes its own.
 */
@androidx.compose.runtime.Composable
fun renderColoredSwitchWithDefaults(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonIntent = ButtonIntent.Basic,
    defaultAction: DefaultAction? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    renderColoredSwitch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        style = style,
        defaultAction = defaultAction,
        interactionSource = interactionSource
    )
}

/**
 * The switch inside gets a null onCheckedChange, so the container is the only click target, and
 * Role.Switch tells accessibility services that the whole container acts as one switch.
 */
@Composable
fun renderContentContainer(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonIntent = ButtonIntent.Basic,
    defaultAction: DefaultAction? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    searchBoundary: SearchBoundary = SearchBoundary.Start,
    content: @Composable () -> Unit
) {
    // The Boolean is converted into the state type that showStatefulContent takes as currentTab.
    val toggleState = toToggleState(checked)
    
    // The switch itself, without its own click handling
    val defaultContentLambda: @Composable () -> Unit = {
        renderColoredSwitch(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier,
            enabled = enabled,
            style = style,
            defaultAction = defaultAction,
            interactionSource = interactionSource
        )
    }
    
    // Clicking the container flips the checked state
    val refreshCallback: (() -> Unit)? = if (onCheckedChange != null) {
        { onCheckedChange(!checked) }
    } else {
        // With no onCheckedChange the container gets no refresh callback, so clicking it changes
        // nothing.
        null
    }
    
    // The caller's modifier goes through stripDecorations before it reaches the container.
    val customModifiers = modifier.stripDecorations()
    
    showStatefulContent(
        currentTab = toggleState,
        modifier = customModifiers,
        enabled = enabled,
        searchBoundary = searchBoundary,
        defaultContent = defaultContentLambda,
        role = Role.Switch,
        refreshState = refreshCallback,
        content = content
    )
}
