/*
 * Draws a persons-count block: a title and optional description on the left, a minus / count /
 * plus control on the right, and an optional help line below. The component holds no state of its
 * own. The caller owns currentValue, gets the proposed new value through onValueChanged, and must
 * pass it back for the display to change. PersonsCountSetter merges the whole block into a single
 * accessibility node with a spoken summary and custom add, remove and help actions. The visible
 * buttons and those actions both report through the same onValueChanged callback.
 */
package fr.ixvator.bookingreservation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Minus
import com.fenlelia.spark.icons.Plus
import com.fenlelia.spark.icons.QuestionOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.bookingreservation.R

/**
 * These are the default bounds used when the caller gives no range. The count box width below is
 * measured for two digits, which matches this maximum.
 */
const val MIN_VALUE_DEFAULT = 0
const val MAX_VALUE_DEFAULT = 99

@Composable
fun PersonsCountSetter(
    title: String,
    semanticTitle: String,
    description: String?,
    help: String?,
    currentValue: Int,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onHelpClick: (() -> Unit)? = null,
    helpButtonStyle: PersonsCountHelpButtonStyle = PersonsCountHelpButtonStyle.ICON,
    minValue: Int = MIN_VALUE_DEFAULT,
    maxValue: Int = MAX_VALUE_DEFAULT,
    onValueChanged: (Int) -> Unit
) {
    //region semantics
    val semanticDescription = buildString {
        // The spoken summary puts the number first. For example, currentValue 2 with title
        // "Adults" and description "13+ years" reads "2 Adults 13+ years". Without a description,
        // the string ends with a trailing space.
        append("$currentValue $title ")
        if (description != null) {
            append(description)
        }
    }
    // The actions are built from currentValue as given, and they are rebuilt on each
    // recomposition. This keeps the offered add and remove actions in line with the latest value
    // and bounds.
    val accessibilityActions: List<CustomAccessibilityAction> = defineCustomAccessibilityActions(
        semanticTitle = semanticTitle,
        currentValue = currentValue,
        isEnabled = isEnabled,
        minValue = minValue,
        maxValue = maxValue,
        onValueChanged = onValueChanged,
        onHelpClick = onHelpClick,
    )
    //endregion
    val clickableModifier: Modifier = modifier
        .clearAndSetSemantics {
            contentDescription = semanticDescription
            customActions = accessibilityActions
            liveRegion = LiveRegionMode.Polite
        }
        .clip(SparkTheme.shapes.large)
        .clickable(
            enabled = onHelpClick != null,
            onClickLabel = stringResource(id = R.string.booking_reservation_help_click_label),
            role = Role.Button
        ) {
            onHelpClick?.invoke()
        }
    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the title column take all the width left over, which pushes
            // CountSetter to the end of the row.
            TitleAndDescription(
                modifier = Modifier.weight(1f),
                title = title,
                description = description,
                showHelpIcon = onHelpClick != null && helpButtonStyle == PersonsCountHelpButtonStyle.ICON,
            )
            CountSetter(
                currentValue = currentValue,
                isEnabled = isEnabled,
                minValue = minValue,
                maxValue = maxValue,
                onValueChanged = onValueChanged
            )
        }
        // The help line needs its text, a callback and TEXT style all at once. If any one of them
        // is missing, nothing is shown below the row.
        if (help != null && onHelpClick != null && helpButtonStyle == PersonsCountHelpButtonStyle.TEXT) {
            HelpText(
                help = help,
            )
        }
    }
}

@Composable
fun TitleAndDescription(
    title: String,
    description: String?,
    showHelpIcon: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = SparkTheme.typography.body2,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
        ) {
            // With a null description, this row holds at most the help icon.
            description?.let {
                Text(
                    text = it,
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption,
                )
            }
            if (showHelpIcon) {
                Icon(
                    SparkIcons.QuestionOutline,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small,
                )
            }
        }
    }
}

@Composable
fun HelpText(
    help: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = help,
        color = SparkTheme.colors.main,
        style = SparkTheme.typography.caption,
    )
}

@Composable
fun CountSetter(
    currentValue: Int,
    isEnabled: Boolean,
    minValue: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    onValueChanged: (Int) -> Unit
) {
    val textStyle = SparkTheme.typography.body2
    // the count box is sized for a two-digit value
    val countTextBoxWidthDp = rememberTextWidthDp(
        text = "99",
        style = textStyle
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The displayed value is clamped into the range. For example, with minValue 1, maxValue 9
        // and currentValue 12, the value becomes 9. The plus button is then disabled, and the
        // minus button sends 8.
        val value: Int
        when {
            currentValue < minValue -> value = minValue
            currentValue > maxValue -> value = maxValue
            else -> value = currentValue
        }
        IconButton(
            modifier = Modifier.testTag(TEST_TAG_DECREASE_BUTTON),
            onClick = { onValueChanged.invoke(value - 1) },
            enabled = isEnabled && value > minValue,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SparkTheme.colors.onSurface,
                disabledContentColor = SparkTheme.colors.onSurface.dim3,
            ),
        ) {
            Icon(SparkIcons.Minus, contentDescription = null)
        }
        Text(
            modifier = Modifier
                .width(countTextBoxWidthDp)
                .testTag(TEST_TAG_PERSONS_COUNT),
            text = if (value > 0) "$value" else stringResource(R.string.booking_reservation_value_placeholder),
            color = if (isEnabled && value > 0) {
                SparkTheme.colors.onSurface
            } else {
                SparkTheme.colors.onSurface.dim3
            },
            style = textStyle.highlight,
            textAlign = TextAlign.Center,
        )
        IconButton(
            modifier = Modifier.testTag(TEST_TAG_INCREASE_BUTTON),
            onClick = { onValueChanged.invoke(value + 1) },
            enabled = isEnabled && value < maxValue,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SparkTheme.colors.onSurface,
                disabledContentColor = SparkTheme.colors.onSurface.dim3,
            ),
        ) {
            Icon(SparkIcons.Plus, contentDescription = null)
        }
    }
}

@Composable
fun defineCustomAccessibilityActions(
    semanticTitle: String,
    currentValue: Int,
    isEnabled: Boolean,
    minValue: Int,
    maxValue: Int,
    onValueChanged: (Int) -> Unit,
    onHelpClick: (() -> Unit)?,
): List<CustomAccessibilityAction> {
    // The add action exists only when the control is enabled and below the maximum. For example,
    // with maxValue 99 and currentValue 99, there is no add action, so the screen reader does not
    // offer it.
    val addAction: CustomAccessibilityAction? = if (isEnabled && currentValue < maxValue) {
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.booking_reservation_people_count_add_content_description,
                semanticTitle
            ),
            action = {
                onValueChanged.invoke(currentValue + 1)
                true
            }
        )
    } else {
        // action disabled: not enabled or max value reached
        null
    }
    // The remove action is offered only above minValue. With the default minimum of 0, a count of
    // 0 has no remove action.
    val removeAction: CustomAccessibilityAction? = if (isEnabled && currentValue > minValue) {
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.booking_reservation_people_count_remove_content_description,
                semanticTitle
            ),
            action = {
                onValueChanged.invoke(currentValue - 1)
                true
            }
        )
    } else {
        // action disabled: not enabled or min value reached
        null
    }
    // The help action uses the same string resource as the block's onClickLabel, here with
    // semanticTitle passed as a format argument.
    val helpAction: CustomAccessibilityAction? = if (onHelpClick != null) {
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.booking_reservation_help_click_label,
                semanticTitle
            ),
            action = {
                onHelpClick.invoke()
                true
            }
        )
    } else {
        // action disabled: no help callback
        null
    }
    // Absent actions are dropped and the add, remove, help order is kept. When the control is
    // disabled and has no help callback, the list is empty.
    return listOfNotNull(addAction, removeAction, helpAction)
}

@Composable
fun rememberTextWidthDp(
    text: String,
    style: TextStyle,
): Dp {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // remember has no keys, so the width is measured on the first composition and reused
    // afterwards. Later changes to text, style or density are not measured again.
    val textWidthDp = remember {
        val width = textMeasurer.measure(text, style).size.width
        // The measured width is in pixels and is converted to Dp with the current density, so it
        // can be passed to Modifier.width.
        density.run { width.toDp() }
    }
    return textWidthDp
}

/**
 * CountSetter attaches these tags to its buttons and count text so UI tests can find them.
 */
internal const val TEST_TAG_INCREASE_BUTTON = "TestTag::IncreaseButton"
internal const val TEST_TAG_DECREASE_BUTTON = "TestTag::DecreaseButton"
internal const val TEST_TAG_PERSONS_COUNT = "TestTag::PersonsCount"
