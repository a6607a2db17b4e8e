package com.fenlelia.spark.components.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.disabled

/** The colour family of a chip. */
public enum class ChipIntent(internal val intent: SparkIntent) {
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

/** How a chip is drawn: outlined, or on the intent's container colour. */
public enum class ChipStyles { Outlined, Tinted, Dashed }

/** A chip of [content] in [style], calling [onClick] when tapped (unless not [enabled]). */
@Composable
public fun Chip(
    modifier: Modifier = Modifier,
    style: ChipStyles = ChipStyles.Outlined,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    val colors = intent.intent.colors()
    val tinted = style == ChipStyles.Tinted
    val contentColor = (if (tinted) colors.onContainerColor else colors.color).let { if (enabled) it else it.disabled }
    androidx.compose.material3.Surface(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        enabled = enabled,
        shape = SparkTheme.shapes.small,
        color = if (tinted) colors.containerColor else Color.Transparent,
        contentColor = contentColor,
        border = if (tinted) null else BorderStroke(1.dp, contentColor),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/** A chip of [content] that shows whether it is [selected]: tinted when selected, in [style] otherwise. */
@Composable
public fun ChipSelectable(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ChipStyles = ChipStyles.Outlined,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Chip(modifier.semantics { this.selected = selected }, if (selected) ChipStyles.Tinted else style, intent, enabled, onClick, content)
}

/** A chip of the label [text] in [style], calling [onClick] when tapped (unless not [enabled]). */
@Composable
public fun Chip(
    text: String,
    modifier: Modifier = Modifier,
    style: ChipStyles = ChipStyles.Outlined,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    leadingIcon: SparkIcon? = null,
) {
    Chip(modifier, style, intent, enabled, onClick) { ChipLabel(text, leadingIcon) }
}

/** A chip whose label is the composable [text], in [style], calling [onClick] when tapped. */
@Composable
public fun Chip(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: ChipStyles = ChipStyles.Outlined,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    Chip(modifier, style, intent, enabled, onClick) { text() }
}

@Composable
private fun ChipLabel(text: String, leadingIcon: SparkIcon?) {
    if (leadingIcon != null) Icon(leadingIcon, contentDescription = null, size = IconSize.Small)
    Text(text = text, style = SparkTheme.typography.body2)
}

/** An outlined chip of [text] with an optional [leadingIcon]. */
@Composable
public fun ChipOutlined(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    leadingIcon: SparkIcon? = null,
) {
    Chip(modifier, ChipStyles.Outlined, intent, enabled, onClick) { ChipLabel(text, leadingIcon) }
}

/** A chip on the intent's container colour, of [content]. */
@Composable
public fun ChipTinted(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Chip(modifier, ChipStyles.Tinted, intent, enabled, onClick, content)
}

/** A chip on the intent's container colour, of [text]. */
@Composable
public fun ChipTinted(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    intent: ChipIntent = ChipIntent.Basic,
    enabled: Boolean = true,
    leadingIcon: SparkIcon? = null,
) {
    Chip(modifier, ChipStyles.Tinted, intent, enabled, onClick) { ChipLabel(text, leadingIcon) }
}
