/*
 * Builds the app's Material 3 button family as thin composables that first work out colors and
 * then hand off to a shared base. Each variant takes a ButtonStyle and reads color, onColor,
 * container or onContainer from style.colors(), animating them with animateColorAsState so a style
 * change fades rather than jumps. The text variants go through BaseTextButton, the others call
 * BaseButton directly, and both end in Material's Button with ButtonContent inside. The ghost
 * variants also read LocalFeatureFlags, so they depend on that composition local being provided.
 * IconFloatingButton is the only one built on Material's ExtendedFloatingActionButton instead.
 */
package app.ui.lambdas

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.flags.LocalFeatureFlags
import app.icons.Icon
import app.icons.IconRes
import app.icons.IconSource
import app.theme.attrs.LocalThemeColors
import app.theme.attrs.dimmed
import app.theme.attrs.disabled

/**
 * Shared base for every variant except IconFloatingButton: it takes ready-made ButtonColors and a
 * plain Shape, so callers must already have converted any ButtonShape with toShape().
 * contentPadding defaults from size, so changing size alone also changes padding unless padding is
 * passed. The default interaction source is remembered per call site, so it lives across
 * recompositions; pass your own to observe presses from outside.
 */
@Composable
public fun BaseButton(
  onClick: () -> Unit,
  colors: ButtonColors,
  modifier: Modifier,
  size: ButtonSize = ButtonSize.Medium,
  enabled: Boolean = true,
  elevation: ButtonElevation?,
  shape: Shape = AppButtonDefaults.DefaultShape.toShape(),
  border: BorderStroke? = null,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  isLoading: Boolean = false,
  contentPadding: PaddingValues = AppButtonDefaults.paddingValues(size),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  // The caller's modifier gets a minimum height from size before anything else, so a button never
  // collapses below size.minHeight even if the content is shorter.
  Button(
    onClick = onClick,
    modifier = com.fenlelia.spark.tools.modifiers.c_2.b(
      modifier.defaultMinSize(minHeight = size.minHeight),
      Color.f,
    ),
    enabled = enabled,
    shape = shape,
    colors = colors,
    elevation = elevation,
    border = border,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
  ) {
    // Loading state, icon and icon side are not given to Material's Button; they all go to
    // ButtonContent together with the caller's row content.
    ButtonContent(
      isLoading = isLoading,
      icon = icon,
      iconSide = iconSide,
      content = content,
    )
  }
}

/**
 * Text button drawn on the theme surface color with the style's intent color as text. It always
 * passes no icon and no loading state, whatever the caller wants.
 */
@Composable
public fun ContrastTextButton(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle,
  enabled: Boolean = true,
  iconSide: EdgePosition = EdgePosition.START,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // The container is the surface, not the intent color, which is why the intent color has to be
  // checked against it below. For example, if style.colors().color equals the surface, text in
  // that color would not show, so onColor is used instead.
  val backgroundColor = LocalThemeColors.current.surface
  val intentColors = style.colors()
  // The intent's on-color is used when its main color would vanish on the background
  val contentColor by animateColorAsState(
    targetValue = if (intentColors.color == backgroundColor) intentColors.onColor else intentColors.color,
    label = "content color",
  )
  // Disabled colors are derived from the live colors, so while contentColor is animating, the
  // disabled text color follows the animated value.
  val colors = ButtonDefaults.buttonColors(
    containerColor = backgroundColor,
    contentColor = contentColor,
    disabledContainerColor = backgroundColor.dimmed(),
    disabledContentColor = contentColor.disabled(),
  )
  // Elevation is Material's default button elevation, and isLoading is fixed to false.
  BaseTextButton(
    text = text,
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    shape = shape,
    enabled = enabled,
    elevation = ButtonDefaults.buttonElevation(),
    icon = null,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
  )
}

/**
 * Solid button filled with the style's main color and its on-color as content, for arbitrary row
 * content.
 */
@Composable
public fun FilledButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Main,
  enabled: Boolean = true,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  // Both colors call style.colors() separately, and each animates on its own, so a style change
  // fades background and content together but independently.
  val backgroundColor by animateColorAsState(targetValue = style.colors().color, label = "background color")
  val contentColor by animateColorAsState(targetValue = style.colors().onColor, label = "content color")
  // Here the disabled content is derived with dimmed() while the container uses disabled();
  // FilledTextButton uses disabled() for both.
  val colors = ButtonDefaults.buttonColors(
    containerColor = backgroundColor,
    contentColor = contentColor,
    disabledContainerColor = backgroundColor.disabled(),
    disabledContentColor = contentColor.dimmed(),
  )
  // isLoading is fixed to false here, so this variant has no loading state even though BaseButton
  // supports one.
  BaseButton(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    enabled = enabled,
    shape = shape.toShape(),
    elevation = ButtonDefaults.buttonElevation(),
    icon = icon,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
    content = content,
  )
}

/**
 * Text version of FilledButton with the same color source, plus a caller-controlled loading flag
 * that is passed down to ButtonContent.
 */
@Composable
public fun FilledTextButton(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Main,
  enabled: Boolean = true,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  isLoading: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // Same color mapping as FilledButton: color fills the container and onColor draws the text.
  val backgroundColor by animateColorAsState(targetValue = style.colors().color, label = "background color")
  val contentColor by animateColorAsState(targetValue = style.colors().onColor, label = "content color")
  val colors = ButtonDefaults.buttonColors(
    containerColor = backgroundColor,
    contentColor = contentColor,
    disabledContainerColor = backgroundColor.disabled(),
    disabledContentColor = contentColor.disabled(),
  )
  // This is the one filled variant that forwards isLoading.
  BaseTextButton(
    text = text,
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    shape = shape,
    enabled = enabled,
    elevation = ButtonDefaults.buttonElevation(),
    icon = icon,
    iconSide = iconSide,
    isLoading = isLoading,
    interactionSource = interactionSource,
  )
}

/**
 * Ghost button whose label is an AnnotatedString, so spans and styles in the text are kept. It
 * calls BaseButton directly instead of BaseAnnotatedTextButton, which lets modifier and enabled
 * take effect.
 */
@Composable
public fun GhostAnnotatedTextButton(
  onClick: () -> Unit,
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle,
  enabled: Boolean = true,
  iconSide: EdgePosition = EdgePosition.START,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // Ghost annotated text uses the style's color as its content color, like the other ghost
  // buttons.
  val contentColor by animateColorAsState(targetValue = style.colors().color, label = "content color")
  // The flag switches to Material's own text button colors
  val colors = if (LocalFeatureFlags.current.useMaterialDefaults) {
    // With the flag on, the style is ignored and the animated contentColor goes unused.
    ButtonDefaults.textButtonColors()
  } else {
    // Unlike the other ghost buttons, no disabled content color is given here, so the disabled
    // look comes from Material's textButtonColors defaults.
    ButtonDefaults.textButtonColors(contentColor = contentColor)
  }
  // Text, colors, modifier, enabled state, size, shape, elevation, icon side and interaction source
  // are forwarded.
  BaseButton(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    enabled = enabled,
    elevation = ButtonDefaults.buttonElevation(),
    shape = shape.toShape(),
    border = null,
    icon = null,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
  ) {
    // The label is shown as a bare Text, so it inherits its color from the button's content color.
    Text(text = text)
  }
}

/**
 * Borderless, transparent button for arbitrary row content, tinted only by the style's main color.
 */
@Composable
public fun GhostButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Main,
  enabled: Boolean = true,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  val contentColor by animateColorAsState(targetValue = style.colors().color, label = "content color")
  // The flag switches to Material's own text button colors
  val colors = if (LocalFeatureFlags.current.useMaterialDefaults) {
    ButtonDefaults.textButtonColors()
  } else {
    // The container is left at textButtonColors' default; only the content colors come from the
    // style.
    ButtonDefaults.textButtonColors(
      contentColor = contentColor,
      disabledContentColor = contentColor.disabled(),
    )
  }
  // Elevation is still Material's regular button elevation even though there is no filled
  // container.
  BaseButton(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    enabled = enabled,
    shape = shape.toShape(),
    elevation = ButtonDefaults.buttonElevation(),
    icon = icon,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
    content = content,
  )
}

/**
 * Text version of GhostButton with the same flag-controlled color choice, going through
 * BaseTextButton.
 */
@Composable
public fun GhostTextButton(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Main,
  enabled: Boolean = true,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  val contentColor by animateColorAsState(targetValue = style.colors().color, label = "content color")
  // The flag switches to Material's own text button colors
  val colors = if (LocalFeatureFlags.current.useMaterialDefaults) {
    ButtonDefaults.textButtonColors()
  } else {
    ButtonDefaults.textButtonColors(
      contentColor = contentColor,
      disabledContentColor = contentColor.disabled(),
    )
  }
  // isLoading is fixed to false, while icon and icon side are forwarded.
  BaseTextButton(
    text = text,
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    shape = shape,
    enabled = enabled,
    elevation = ButtonDefaults.buttonElevation(),
    icon = icon,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
  )
}

/**
 * Bordered button for arbitrary row content that defaults to the Support style rather than Main.
 * It takes no icon parameter and always passes null to BaseButton.
 */
@Composable
public fun OutlineButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Support,
  enabled: Boolean = true,
  iconSide: EdgePosition = EdgePosition.START,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  // The animated color drives both the content and the border, so they change together when the
  // style changes.
  val contentColor by animateColorAsState(targetValue = style.colors().color, label = "content color")
  // Kept in a local because the border below needs it as well as the colors.
  val disabledContentColor = contentColor.disabled()
  val colors = ButtonDefaults.outlinedButtonColors(
    contentColor = contentColor,
    disabledContentColor = disabledContentColor,
  )
  // ButtonColors has no border field, so the 1 dp border picks its color from enabled itself;
  // elevation is null so the outline sits flat.
  BaseButton(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    enabled = enabled,
    elevation = null,
    shape = shape.toShape(),
    border = BorderStroke(1.dp, if (enabled) contentColor else disabledContentColor),
    icon = null,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
    content = content,
  )
}

/**
 * Text version of OutlineButton that also accepts an icon and a loading flag and defaults to the
 * Support style.
 */
@Composable
public fun OutlineTextButton(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Support,
  enabled: Boolean = true,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  isLoading: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // As in OutlineButton, one animated color feeds the text color and the enabled border.
  val contentColor by animateColorAsState(targetValue = style.colors().color, label = "content color")
  val disabledContentColor = contentColor.disabled()
  val colors = ButtonDefaults.outlinedButtonColors(
    contentColor = contentColor,
    disabledContentColor = contentColor.disabled(),
  )
  // Border and null elevation are forwarded through BaseTextButton's own border and elevation
  // parameters, which it passes on to BaseButton.
  BaseTextButton(
    text = text,
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    shape = shape,
    enabled = enabled,
    elevation = null,
    border = BorderStroke(1.dp, if (enabled) contentColor else disabledContentColor),
    icon = icon,
    iconSide = iconSide,
    isLoading = isLoading,
    interactionSource = interactionSource,
  )
}

/**
 * Text button using the style's container and onContainer pair instead of color and onColor.
 */
@Composable
public fun TintedTextButton(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Medium,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  style: ButtonStyle = ButtonStyle.Main,
  enabled: Boolean = true,
  icon: IconSource? = null,
  iconSide: EdgePosition = EdgePosition.START,
  isLoading: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // The container colors animate separately from each other, just as in the filled variants.
  val backgroundColor by animateColorAsState(targetValue = style.colors().container, label = "background color")
  val contentColor by animateColorAsState(targetValue = style.colors().onContainer, label = "content color")
  val colors = ButtonDefaults.buttonColors(
    containerColor = backgroundColor,
    contentColor = contentColor,
    disabledContainerColor = backgroundColor.disabled(),
    disabledContentColor = contentColor.disabled(),
  )
  // Uses Material's filled-tonal elevation rather than the default button elevation used by the
  // filled variants.
  BaseTextButton(
    text = text,
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    shape = shape,
    enabled = enabled,
    elevation = ButtonDefaults.filledTonalButtonElevation(),
    icon = icon,
    iconSide = iconSide,
    isLoading = isLoading,
    interactionSource = interactionSource,
  )
}

/**
 * Floating action button that shows only an icon. expanded is passed through, but since the text
 * slot is empty, expanding has no label to reveal.
 */
@Composable
public fun IconFloatingButton(
  icon: IconRes,
  onClick: () -> Unit,
  modifier: Modifier,
  expanded: Boolean,
  shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
  containerColor: Color,
  contentColor: Color = contentColorFor(containerColor),
  elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // The icon has a null content description, so the caller has to make the button accessible
  // through modifier semantics if needed.
  ExtendedFloatingActionButton(
    text = {},
    icon = { Icon(icon = icon, contentDescription = null) },
    onClick = onClick,
    modifier = modifier,
    expanded = expanded,
    shape = shape,
    containerColor = containerColor,
    contentColor = contentColor,
    elevation = elevation,
    interactionSource = interactionSource,
  )
}

/**
 * Annotated-text base with no modifier or enabled parameter: it always uses a bare Modifier and is
 * always enabled.
 */
@Composable
public fun BaseAnnotatedTextButton(
  text: AnnotatedString,
  onClick: () -> Unit,
  colors: ButtonColors,
  size: ButtonSize,
  shape: ButtonShape,
  elevation: ButtonElevation?,
  iconSide: EdgePosition,
  interactionSource: MutableInteractionSource,
) {
  // Never has a border, icon or loading state; only the colors, shape, size, elevation and icon
  // side come from the caller.
  BaseButton(
    onClick = onClick,
    colors = colors,
    modifier = Modifier,
    size = size,
    enabled = true,
    elevation = elevation,
    shape = shape.toShape(),
    border = null,
    icon = null,
    iconSide = iconSide,
    isLoading = false,
    interactionSource = interactionSource,
  ) {
    Text(text = text)
  }
}

/**
 * Turns a ButtonShape into a Shape and wraps a plain String label as the content. Most text
 * variants go through it. Elevation defaults to Material's button elevation, but callers can pass
 * null, as the outline variant does.
 */
@Composable
public fun BaseTextButton(
  text: String,
  onClick: () -> Unit,
  colors: ButtonColors,
  modifier: Modifier = Modifier,
  size: ButtonSize,
  shape: ButtonShape = AppButtonDefaults.DefaultShape,
  enabled: Boolean = true,
  elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
  border: BorderStroke? = null,
  icon: IconSource?,
  iconSide: EdgePosition,
  isLoading: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // Every parameter is passed straight on apart from shape, which is converted here, so callers of
  // this function never call toShape() themselves.
  BaseButton(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    size = size,
    enabled = enabled,
    elevation = elevation,
    shape = shape.toShape(),
    border = border,
    icon = icon,
    iconSide = iconSide,
    isLoading = isLoading,
    interactionSource = interactionSource,
  ) {
    // The label is a single Text with no styling of its own, so color comes from
    // colors.contentColor through Material's Button.
    Text(text = text)
  }
}
