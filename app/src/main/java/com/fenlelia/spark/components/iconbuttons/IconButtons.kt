/*
 * Icon-only buttons in four looks (filled, tinted, outlined, ghost). Every look resolves its
 * intent to a colour set, picks a container colour, a content colour and an optional border, and
 * passes them to one private SparkIconButton. That function handles the enabled, disabled and
 * loading states, the shape and the size, so a change there affects all four. Shape and size come
 * from small enums: ButtonShape is mapped to a theme shape, and IconButtonSize gives both the
 * button side and the icon size.
 */
package com.fenlelia.spark.components.iconbuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.buttons.ButtonShape
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.disabled

/** The colour family of an icon button. */
public enum class IconButtonIntent(internal val intent: SparkIntent) {
    /**
     * Each entry wraps the SparkIntent of the same name. colors() on that intent gives the color,
     * onColor, containerColor and onContainerColor that the four looks choose from.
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
    /**
     * Outlined and Ghost special-case Surface: they draw in onColor rather than color.
     */
    Surface(SparkIntent.Surface),
}

/** The size of an icon button and of its icon. */
public enum class IconButtonSize(internal val size: Dp, internal val iconSize: IconSize) {
    /**
     * 32 dp button with the 16 dp Small icon.
     */
    Small(32.dp, IconSize.Small),
    /**
     * 44 dp button with the 24 dp Medium icon.
     */
    Medium(44.dp, IconSize.Medium),
    /**
     * Large grows only the button to 56 dp. The icon stays Medium (24 dp), so there is more
     * padding around it.
     */
    Large(56.dp, IconSize.Medium),
}

/**
 * Composable because it reads the current theme's shapes.
 */
@Composable
private fun ButtonShape.toShape() = when (this) {
    // Square maps to the theme's none shape.
    ButtonShape.Square -> SparkTheme.shapes.none
    // Rounded, the default for every look, maps to the large theme shape.
    ButtonShape.Rounded -> SparkTheme.shapes.large
    // Pill maps to the theme's full shape.
    ButtonShape.Pill -> SparkTheme.shapes.full
}

/**
 * Shared body of every icon button. Callers choose the colours and border; this applies the state,
 * shape and size.
 */
@Composable
private fun SparkIconButton(
    onClick: () -> Unit,
    icon: SparkIcon,
    contentDescription: String?,
    modifier: Modifier,
    container: Color,
    content: Color,
    border: BorderStroke?,
    enabled: Boolean,
    isLoading: Boolean,
    shape: ButtonShape,
    size: IconButtonSize,
    interactionSource: MutableInteractionSource?,
) {
    // Loading also turns clicks off and dims the colours. Example: enabled = true and isLoading =
    // true give isEnabled = false.
    val isEnabled = enabled && !isLoading
    // Size is added after the caller's modifier, so a size the caller already set takes
    // precedence. A container with alpha 0 (Outlined, Ghost) is passed through unchanged instead
    // of being dimmed.
    androidx.compose.material3.Surface(
        onClick = onClick,
        modifier = modifier.size(size.size),
        enabled = isEnabled,
        shape = shape.toShape(),
        color = if (isEnabled || container.alpha == 0f) container else container.disabled,
        contentColor = if (isEnabled) content else content.disabled,
        border = border,
        interactionSource = interactionSource,
    ) {
        // Centres the spinner or the icon inside the fixed-size surface.
        androidx.compose.foundation.layout.Box(contentAlignment = androidx.compose.ui.Alignment.Center) {
            // Loading replaces the icon instead of drawing over it.
            if (isLoading) {
                // The spinner is as large as the icon would be (24 dp for Medium) and uses the
                // Surface's content colour, which is already dimmed because loading makes
                // isEnabled false.
                CircularProgressIndicator(
                    modifier = Modifier.size(size.iconSize.size),
                    color = LocalContentColor.current,
                    strokeWidth = 2.dp,
                )
            } else {
                // With no tint passed, the icon takes the Surface's content colour.
                Icon(icon, contentDescription, size = size.iconSize)
            }
        }
    }
}

/** An icon button filled with the intent's colour. */
@Composable
public fun IconButtonFilled(
    onClick: () -> Unit,
    icon: SparkIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    intent: IconButtonIntent = IconButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: ButtonShape = ButtonShape.Rounded,
    size: IconButtonSize = IconButtonSize.Medium,
    interactionSource: MutableInteractionSource? = null,
) {
    // Filled: container in the intent's main colour, icon in onColor.
    val colors = intent.intent.colors()
    // Filled has no border.
    SparkIconButton(
        onClick, icon, contentDescription, modifier, colors.color, colors.onColor, null, enabled, isLoading, shape, size,
        interactionSource,
    )
}

/** An icon button on the intent's light container colour. */
@Composable
public fun IconButtonTinted(
    onClick: () -> Unit,
    icon: SparkIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    intent: IconButtonIntent = IconButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: ButtonShape = ButtonShape.Rounded,
    size: IconButtonSize = IconButtonSize.Medium,
    interactionSource: MutableInteractionSource? = null,
) {
    // Tinted: the lighter container colour, with onContainerColor for the icon.
    val colors = intent.intent.colors()
    // Tinted has no border either; only the fill tells it apart from Filled.
    SparkIconButton(
        onClick, icon, contentDescription, modifier, colors.containerColor, colors.onContainerColor, null, enabled,
        isLoading, shape, size, interactionSource,
    )
}

/** A transparent icon button outlined in the intent's colour. */
@Composable
public fun IconButtonOutlined(
    onClick: () -> Unit,
    icon: SparkIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    intent: IconButtonIntent = IconButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: ButtonShape = ButtonShape.Rounded,
    size: IconButtonSize = IconButtonSize.Medium,
    interactionSource: MutableInteractionSource? = null,
) {
    // Outlined has a transparent container, so the border and the icon carry the intent.
    val colors = intent.intent.colors()
    // On Surface, color would match the background, so onColor is used for the icon and the
    // border.
    val content = if (intent == IconButtonIntent.Surface) colors.onColor else colors.color
    // The 1 dp border takes the content colour before any dimming, so it is not dimmed when the
    // button is disabled.
    SparkIconButton(
        onClick, icon, contentDescription, modifier, Color.Transparent, content, BorderStroke(1.dp, content), enabled,
        isLoading, shape, size, interactionSource,
    )
}

/** A borderless icon button drawn in the intent's colour. */
@Composable
public fun IconButtonGhost(
    onClick: () -> Unit,
    icon: SparkIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    intent: IconButtonIntent = IconButtonIntent.Main,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: ButtonShape = ButtonShape.Rounded,
    size: IconButtonSize = IconButtonSize.Medium,
    interactionSource: MutableInteractionSource? = null,
) {
    // Ghost uses the same colour choice as Outlined.
    val colors = intent.intent.colors()
    // Surface gets onColor for the same reason as in Outlined.
    val content = if (intent == IconButtonIntent.Surface) colors.onColor else colors.color
    // Ghost is Outlined without the border: a transparent container and a null border.
    SparkIconButton(
        onClick, icon, contentDescription, modifier, Color.Transparent, content, null, enabled, isLoading, shape, size,
        interactionSource,
    )
}
