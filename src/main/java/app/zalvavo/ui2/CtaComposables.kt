/*
 * Turns a call-to-action description into one of five button composables. CtaByShape first widens
 * the modifier when the component asks for full width, then chooses the variant from the shape.
 * Each variant hands the label, the click handler and the theme's color palette to its button
 * unchanged, so they differ only in which button composable draws them.
 */
package app.zalvavo.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.lambdas.PaddedTextButton
import app.ui.lambdas.TextButton
import app.ui.lambdas.TextButtonWithIcon
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent

@Composable
internal fun CtaByShape(
    component: CtaUIComponent,
    theme: UITheme,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Width is settled before dispatch, so every variant gets the same modifier; isFull true gives
    // the caller's modifier plus fillMaxWidth, false leaves it as passed.
    val expandedModifier = if (component.isFull) {
        modifier.fillMaxWidth()
    } else {
        modifier
    }

    // The seven shapes shown map onto five buttons: Contained and Filled share one, as do Text and
    // Ghost.
    when (component.shape) {
        CtaUIComponent.CtaShape.Contained,
        CtaUIComponent.CtaShape.Filled -> ContainedCta(component, theme, onClick, expandedModifier)
        // Outlined and Text variants take the modifier before onClick, the others take onClick
        // first, and the calls are positional, so argument order must follow each signature.
        CtaUIComponent.CtaShape.Outlined -> OutlinedCta(component, theme, expandedModifier, onClick)
        CtaUIComponent.CtaShape.Text,
        CtaUIComponent.CtaShape.Ghost -> TextCta(component, theme, expandedModifier, onClick)
        CtaUIComponent.CtaShape.Contrast -> ContrastCta(component, theme, onClick, expandedModifier)
        CtaUIComponent.CtaShape.Tinted -> TintedCta(component, theme, onClick, expandedModifier)
    }
}

/**
 * Every CTA variant sets the tag "ZalvaVoCta", so UI tests find the button by that tag
 * whatever its shape.
 */
@Composable
internal fun ContainedCta(component: CtaUIComponent, theme: UITheme, onClick: () -> Unit, modifier: Modifier) {
    ColoredTextButton(
        onClick = onClick,
        text = component.label,
        modifier = modifier.testTag("ZalvaVoCta"),
        colorPalette = theme.toColorPalette()
    )
}

@Composable
internal fun OutlinedCta(component: CtaUIComponent, theme: UITheme, modifier: Modifier, onClick: () -> Unit) {
    // The Outlined shape is drawn with ContainedTextButton, while Contained and Filled use
    // ColoredTextButton.
    ContainedTextButton(
        onClick = onClick,
        text = component.label,
        modifier = modifier.testTag("ZalvaVoCta"),
        colorPalette = theme.toColorPalette()
    )
}

@Composable
internal fun TextCta(component: CtaUIComponent, theme: UITheme, modifier: Modifier, onClick: () -> Unit) {
    TextButtonWithIcon(
        onClick = onClick,
        text = component.label,
        modifier = modifier.testTag("ZalvaVoCta"),
        colorPalette = theme.toColorPalette()
    )
}

@Composable
internal fun ContrastCta(component: CtaUIComponent, theme: UITheme, onClick: () -> Unit, modifier: Modifier) {
    TextButton(
        onClick = onClick,
        text = component.label,
        modifier = modifier.testTag("ZalvaVoCta"),
        colorPalette = theme.toColorPalette()
    )
}

@Composable
internal fun TintedCta(component: CtaUIComponent, theme: UITheme, onClick: () -> Unit, modifier: Modifier) {
    // The modifier here already carries any fillMaxWidth from CtaByShape; the test tag is added on
    // top of it.
    PaddedTextButton(
        onClick = onClick,
        text = component.label,
        modifier = modifier.testTag("ZalvaVoCta"),
        colorPalette = theme.toColorPalette()
    )
}
