/*
 * Builds a small popup menu in Compose. ThemedPopupMenu reads the popup background and text colors
 * from the platform theme, ContentWithPopup opens a Popup where its position provider places it,
 * Surface lays out the caller's items in a shadowed, scrollable column, and LabeledContent draws
 * one clickable single-line row. Colors travel down as a ColorScheme that starts from
 * defaultColors and is changed only where the theme supplies a different value.
 */
package app.ui.compose20

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * Used by every popup opened through ContentWithPopup; focusable = true makes the popup take input
 * focus.
 */
val defaultProperties = PopupProperties(focusable = true)

/**
 * Fallback palette: black text and icons on white, with the disabled variants at 38% opacity of
 * black.
 */
val defaultColors = ColorScheme(
    widgetBackground = Color.White,
    itemText = Color.Black,
    iconColor = Color.Black,
    disabledItemText = Color.Black.copy(alpha = 0.38f),
    disabledIconColor = Color.Black.copy(alpha = 0.38f),
)

@Composable
fun Surface(colorScheme: ColorScheme, content: @Composable ColumnScope.() -> Unit) {
    // width(IntrinsicSize.Max) sizes the column to its widest child's maximum intrinsic width, so
    // rows using fillMaxWidth all share that width; padding comes before verticalScroll, so the
    // vertical padding stays outside the scrolled content.
    Column(
        modifier = Modifier
            .shadow(LayoutSizes.elevation, RoundedCornerShape(LayoutSizes.cornerRadius))
            .background(colorScheme.widgetBackground, RectangleShape)
            .width(IntrinsicSize.Max)
            .padding(vertical = LayoutSizes.verticalPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

@Composable
fun LabeledContent(label: String, colorScheme: ColorScheme, onClick: () -> Unit) {
    // remember(onClick) keeps one click lambda across recompositions until onClick changes;
    // minHeight and maxHeight are both itemHeight, so every row has the same fixed height.
    Row(
        modifier = Modifier
            .clickable(
                enabled = true,
                onClickLabel = label,
                onClick = remember(onClick) { { onClick() } },
            )
            .fillMaxWidth()
            .sizeIn(
                minWidth = LayoutSizes.itemMinWidth,
                minHeight = LayoutSizes.itemHeight,
                maxWidth = LayoutSizes.itemMaxWidth,
                maxHeight = LayoutSizes.itemHeight,
            )
            .padding(horizontal = LayoutSizes.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(LayoutSizes.horizontalPadding),
        verticalAlignment = LayoutSizes.itemVerticalAlignment,
    ) {
        // weight(1f) gives the label all the width left in the row, and maxLines = 1 keeps it to
        // one line within the fixed height.
        BasicText(
            text = label,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = colorScheme.itemText,
                fontSize = LayoutSizes.fontSize,
                fontWeight = LayoutSizes.fontWeight,
                letterSpacing = LayoutSizes.letterSpacing,
                textAlign = LayoutSizes.textAlign,
                lineHeight = LayoutSizes.lineHeight,
            ),
            maxLines = 1,
        )
    }
}

@Composable
fun ContentWithPopup(
    popupState: PopupPositionProvider,
    onDismiss: () -> Unit,
    colorScheme: ColorScheme,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Dismiss requests from the popup go straight to onDismiss; the popup keeps no open or closed
    // state of its own.
    Popup(
        popupPositionProvider = popupState,
        onDismissRequest = onDismiss,
        properties = defaultProperties,
    ) {
        Surface(colorScheme) { content() }
    }
}

@Composable
fun ThemedPopupMenu(
    popupState: PopupPositionProvider,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // context and configuration are the remember keys, so the theme lookup runs again whenever
    // either of them changes.
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Resolve the popup colors from the platform theme, keeping the defaults where the theme has none.
    val colors = remember(context, configuration) {
        var containerColor = defaultColors.widgetBackground
        val popupAttrs = context.obtainStyledAttributes(
            android.R.style.Widget_PopupMenu,
            intArrayOf(android.R.attr.colorBackground)
        )
        val defaultColor = containerColor.toArgb()
        // getColor returns the passed default when the style defines no colorBackground; in that
        // case the comparison keeps the default Color.
        val resolvedContainer = popupAttrs.getColor(0, defaultColor)
        popupAttrs.recycle()
        if (resolvedContainer != defaultColor) {
            containerColor = Color(resolvedContainer)
        }

        val textAttrs = context.obtainStyledAttributes(
            android.R.style.TextAppearance_Widget_PopupMenu_Large,
            intArrayOf(android.R.attr.textColorPrimary)
        )
        // The ColorStateList is taken out before recycle because it is queried twice below, once
        // for each enabled state.
        val textColor = textAttrs.getColorStateList(0)
        textAttrs.recycle()

        var itemTextColor = defaultColors.itemText
        val defaultItemTextColor = itemTextColor.toArgb()
        // A null list leaves this null, and the default item text color stays.
        val resolvedItemTextColor = textColor?.getColorForState(
            intArrayOf(android.R.attr.state_enabled),
            defaultItemTextColor
        )
        if (resolvedItemTextColor != null && resolvedItemTextColor != defaultItemTextColor) {
            itemTextColor = Color(resolvedItemTextColor)
        }

        var titleTextColor = defaultColors.disabledItemText
        val defaultTitleTextColor = titleTextColor.toArgb()
        // A negated attribute in the state set means not enabled, so this picks the theme's
        // disabled text color.
        val resolvedTitleTextColor = textColor?.getColorForState(
            intArrayOf(-android.R.attr.state_enabled),
            defaultTitleTextColor
        )
        if (resolvedTitleTextColor != null && resolvedTitleTextColor != defaultTitleTextColor) {
            titleTextColor = Color(resolvedTitleTextColor)
        }

        // Arguments are positional, in the order defaultColors names them: the item text color
        // also fills the icon slot, and the disabled color fills both disabled slots.
        ColorScheme(
            containerColor,
            itemTextColor,
            itemTextColor,
            titleTextColor,
            titleTextColor,
        )
    }

    ContentWithPopup(popupState, onDismiss, colors, content)
}
