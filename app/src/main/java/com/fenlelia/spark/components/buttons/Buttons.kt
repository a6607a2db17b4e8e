/*
 * Builds the Spark buttons on the Material 3 Button. Each public variant picks a container colour,
 * a content colour and an optional border from its intent's colours, then passes them with its
 * other arguments to SparkButton. SparkButton derives the disabled colours, the shape and the
 * minimum height. ButtonContent lays out the label, with an icon or a loading spinner on the
 * chosen side. TextButton stands apart: it uses the Material text button directly, in the theme's
 * main colour.
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.disabled
import com.fenlelia.spark.tokens.highlight

/** The colour family of a button. */
public enum class ButtonIntent(internal val intent: SparkIntent) {
    /**
     * Each entry points to the SparkIntent of the same name, and colors() turns that intent into
     * the button's colours.
     */
    Main(SparkIntent.Main),
    Support(SparkIntent.Support),
    Accent(SparkIntent.Accent),
    Basic(SparkIntent.Basic),
    Success(SparkIntent.Success),
    Alert(SparkIntent.Alert),
    Danger(SparkIntent.Danger),
    Info(SparkIntent.Info),
    Neutral(SparkIntent.Neutral),
    Surface(SparkIntent.Surface),
}

/** The height of a button. */
public enum class ButtonSize(internal val height: Dp) {
    /**
     * These heights are applied with defaultMinSize, so larger content can make a button taller.
     */
    Small(32.dp),
    Medium(44.dp),
    Large(56.dp),
}

/** The corners of a button. */
public enum class ButtonShape {
    Square,
    Rounded,
    Pill,
}

/** The side of the text on which a button shows its icon. */
public enum class IconSide { START, END }

/**
 * This is resolved during composition because the shapes come from the current theme.
 */
@Composable
private fun ButtonShape.toShape(): Shape = when (this) {
    ButtonShape.Square -> SparkTheme.shapes.none
    ButtonShape.Rounded -> SparkTheme.shapes.large
    ButtonShape.Pill -> SparkTheme.shapes.full
}

/**
 * The frame shared by every button: [container] and [content] colours (dimmed when disabled), an
 * optional [border], the [text] with an [icon] on [iconSide], and a spinner in place of the icon while
 * [isLoading] (a loading button ignores clicks).
 */
@Composable
private fun SparkButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    container: Color,
    content: Color,
    border: BorderStroke?,
    enabled: Boolean,
    isLoading: Boolean,
    icon: SparkIcon?,
    iconSide: IconSide,
    size: ButtonSize,
    shape: ButtonShape,
) {
    // Material receives a loading button as disabled, so it ignores clicks and draws in the
    // disabled colours. For example, enabled true with isLoading true gives isEnabled false.
    val isEnabled = enabled && !isLoading
    // A fully transparent container, as in the outlined and ghost buttons, stays as it is when
    // disabled instead of being dimmed. A disabled button's border is redrawn at the same width in
    // the dimmed content colour.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.height),
        enabled = isEnabled,
        shape = shape.toShape(),
        colors = ButtonDefaults.buttonColors(
            containerColor = container,
            contentColor = content,
            disabledContainerColor = if (container.alpha == 0f) container else container.disabled,
            disabledContentColor = content.disabled,
        ),
        border = if (border != null && !isEnabled) BorderStroke(border.width, content.disabled) else border,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // ButtonContent runs inside the Button's RowScope, so its items line up in a row.
        ButtonContent(text, icon, iconSide, isLoading)
    }
}

@Composable
private fun RowScope.ButtonContent(text: String, icon: SparkIcon?, iconSide: IconSide, isLoading: Boolean) {
    // The leading slot shows the spinner while loading, otherwise the icon, otherwise nothing. The
    // spinner is the small icon size and takes the current content colour, so it follows the
    // enabled and disabled colours.
    val leading = @Composable {
        when {
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(IconSize.Small.size),
                color = LocalContentColor.current,
                strokeWidth = 2.dp,
            )
            icon != null -> Icon(icon, contentDescription = null, size = IconSize.Small)
        }
    }
    // hasLeading follows the same conditions as the when above, so the 8 dp spacer is added only
    // when something is drawn beside the text.
    val hasLeading = isLoading || icon != null
    // Only one of the two side checks can pass, so the leading item appears once, before or after
    // the text.
    if (hasLeading && iconSide == IconSide.START) {
        leading()
        androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
    }
    // The label stays on one line, and a long label is cut with an ellipsis.
    Text(text = text, style = SparkTheme.typography.body1.highlight, maxLines = 1, overflow = TextOverflow.Ellipsis)
    if (hasLeading && iconSide == IconSide.END) {
        androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
        leading()
    }
}

/** The main call to action: a button filled with the intent's colour. */
@Composable
public fun ButtonFilled(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    intent: ButtonIntent = ButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    icon: SparkIcon? = null,
    iconSide: IconSide = IconSide.START,
    size: ButtonSize = ButtonSize.Medium,
    shape: ButtonShape = ButtonShape.Rounded,
) {
    // A filled button uses the intent's main colour as its container and the matching on-colour as
    // its content, with no border.
    val colors = intent.intent.colors()
    SparkButton(onClick, text, modifier, colors.color, colors.onColor, null, enabled, isLoading, icon, iconSide, size, shape)
}

/** A button filled with the intent's light container colour. */
@Composable
public fun ButtonTinted(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    intent: ButtonIntent = ButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    icon: SparkIcon? = null,
    iconSide: IconSide = IconSide.START,
    size: ButtonSize = ButtonSize.Medium,
    shape: ButtonShape = ButtonShape.Rounded,
) {
    // A tinted button uses the intent's container pair instead of its main pair.
    val colors = intent.intent.colors()
    SparkButton(
        onClick, text, modifier, colors.containerColor, colors.onContainerColor, null, enabled, isLoading, icon, iconSide,
        size, shape,
    )
}

/** A secondary button: transparent, outlined and written in the intent's colour. */
@Composable
public fun ButtonOutlined(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    intent: ButtonIntent = ButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    icon: SparkIcon? = null,
    iconSide: IconSide = IconSide.START,
    size: ButtonSize = ButtonSize.Medium,
    shape: ButtonShape = ButtonShape.Rounded,
) {
    val colors = intent.intent.colors()
    // For Surface the main colour is the surface itself, so the button uses onColor to keep its
    // text and border visible over the transparent container.
    val content = if (intent == ButtonIntent.Surface) colors.onColor else colors.color
    SparkButton(
        onClick, text, modifier, Color.Transparent, content, BorderStroke(1.dp, content), enabled, isLoading, icon,
        iconSide, size, shape,
    )
}

/** A low-emphasis button: text (and icon) in the intent's colour, no container or border. */
@Composable
public fun ButtonGhost(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    intent: ButtonIntent = ButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    icon: SparkIcon? = null,
    iconSide: IconSide = IconSide.START,
    size: ButtonSize = ButtonSize.Medium,
    shape: ButtonShape = ButtonShape.Rounded,
) {
    val colors = intent.intent.colors()
    // This takes the same Surface exception as ButtonOutlined, for the same reason.
    val content = if (intent == ButtonIntent.Surface) colors.onColor else colors.color
    SparkButton(onClick, text, modifier, Color.Transparent, content, null, enabled, isLoading, icon, iconSide, size, shape)
}

/** A text-only button whose [content] is given by the caller, with an optional [icon] on [iconSide]. */
@Composable
public fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: SparkIcon? = null,
    iconSide: IconSide = IconSide.START,
    content: @Composable RowScope.() -> Unit,
) {
    // TextButton has no intent, size, shape or loading state; its content colour is always the
    // theme's main colour, and its disabled colours come from the Material defaults.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = SparkTheme.colors.main),
    ) {
        // The icon is placed on either side with an 8 dp gap, as in ButtonContent, but there is
        // never a spinner.
        if (icon != null && iconSide == IconSide.START) {
            Icon(icon, contentDescription = null, size = IconSize.Small)
            androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
        }
        content()
        if (icon != null && iconSide == IconSide.END) {
            androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
            Icon(icon, contentDescription = null, size = IconSize.Small)
        }
    }
}
