/*
 * Shows a persons-count picker with the title and optional description on the left, a minus
 * button, the current number and a plus button on the right, and optional help text underneath. It
 * holds no state of its own: each button press reports the requested value through onValueChanged,
 * and the caller must pass that value back as currentValue before the display changes. CountSetter
 * clamps the shown value into minValue..maxValue, and the button callbacks start from that clamped
 * value.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim3

@Composable
internal fun PersonsCountSetter(
    title: String,
    description: String?,
    help: String?,
    currentValue: Int,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onHelpClick: (() -> Unit)? = null,
    minValue: Int = MIN_VALUE_DEFAULT,
    maxValue: Int = MAX_VALUE_DEFAULT,
    onValueChanged: (Int) -> Unit
) {
    // Help text without a handler is still displayed, but it makes the column clickable only when
    // onHelpClick is also supplied.
    val isHelpClickable = help != null && onHelpClick != null

    Column(
        modifier = modifier.clickable(
            enabled = isHelpClickable,
            onClick = { onHelpClick?.invoke() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight takes up all leftover width, which keeps the count controls at the right
            // edge however long the title is.
            TitleAndDescription(
                title = title,
                description = description,
                modifier = Modifier.weight(1f)
            )
            CountSetter(
                currentValue = currentValue,
                isEnabled = isEnabled,
                minValue = minValue,
                maxValue = maxValue,
                onValueChanged = onValueChanged
            )
        }

        if (help != null) {
            Help(help = help)
        }
    }
}

@Composable
private fun TitleAndDescription(
    title: String,
    description: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = SparkTheme.typography.body1
        )
        if (description != null) {
            EmphasizeDim3 {
                Text(text = description)
            }
        }
    }
}

@Composable
private fun Help(help: String, modifier: Modifier = Modifier) {
    Text(
        text = help,
        modifier = modifier,
        color = SparkTheme.colors.main
    )
}

@Composable
private fun CountSetter(
    currentValue: Int,
    isEnabled: Boolean,
    minValue: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    onValueChanged: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Out-of-range input shows the nearest bound. For example, currentValue 120 with maxValue
        // 99 shows 99, disables plus, and makes minus report 98 rather than 119.
        val value = when {
            currentValue < minValue -> minValue
            currentValue > maxValue -> maxValue
            else -> currentValue
        }
        // Disabling at minValue stops this button from reporting anything below the lower bound.
        // With the default of 0, it never reports a negative count.
        IconButton(
            onClick = { onValueChanged(value - 1) },
            modifier = Modifier.testTag(TEST_TAG_DECREASE_BUTTON),
            enabled = isEnabled && value > minValue,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SparkTheme.colors.main,
                disabledContentColor = SparkTheme.colors.outline
            )
        ) {
            Icon(
                imageVector = Icons.Outlined.Remove,
                contentDescription = "Remove, icon"
            )
        }

        Text(
            text = value.toString(),
            modifier = Modifier.testTag(TEST_TAG_PERSONS_COUNT),
            color = when {
                // A disabled control always uses the support colour. An enabled one uses the main
                // colour only for positive counts, so zero or a negative minimum looks muted.
                !isEnabled -> SparkTheme.colors.support
                value > 0 -> SparkTheme.colors.main
                else -> SparkTheme.colors.support
            }
        )

        // This mirrors the decrease button: it is disabled once value reaches maxValue, so it
        // never reports more than the upper bound.
        IconButton(
            onClick = { onValueChanged(value + 1) },
            modifier = Modifier.testTag(TEST_TAG_INCREASE_BUTTON),
            enabled = isEnabled && value < maxValue,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SparkTheme.colors.main,
                disabledContentColor = SparkTheme.colors.outline
            )
        ) {
            Icon(
                imageVector = Icons.Outlined.Add,
                contentDescription = "Add, icon"
            )
        }
    }
}

/**
 * By default the picker allows counts from 0 to 99 inclusive.
 */
internal const val MIN_VALUE_DEFAULT = 0
internal const val MAX_VALUE_DEFAULT = 99

/**
 * UI tests use these tags to find the two buttons and the displayed number.
 */
internal const val TEST_TAG_DECREASE_BUTTON = "TestTag::DecreaseButton"
internal const val TEST_TAG_INCREASE_BUTTON = "TestTag::IncreaseButton"
internal const val TEST_TAG_PERSONS_COUNT = "TestTag::PersonsCount"
