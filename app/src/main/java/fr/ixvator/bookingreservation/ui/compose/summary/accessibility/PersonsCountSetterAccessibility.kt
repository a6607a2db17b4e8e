/*
 * Renders a labelled person-count stepper: a row holding a title and description block beside a
 * minus, value and plus control, with an optional help text below it. The outer column owns what a
 * screen reader hears. It exposes one polite live-region description built from the count, the
 * title and the description. The inner title block and the count text clear their own semantics so
 * nothing is read twice. The stepper keeps no state of its own: it clamps the incoming value,
 * reports the next value through onValueChanged, and shows a new number only when the caller
 * passes it back as currentValue.
 */
package fr.ixvator.bookingreservation.ui.compose.summary.accessibility

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDim3
import fr.ixvator.bookingreservation.R

/**
 * Decorative large remove icon with no content description, exposed as a composable lambda that is
 * built on each read.
 */
@get:Composable
internal val removeIcon
    get() = @Composable {
        Icon(
            SparkIcons.removeOutline,
            contentDescription = null,
            size = IconSize.Large
        )
    }

@get:Composable
internal val addIcon
    get() = @Composable {
        Icon(
            SparkIcons.addOutline,
            contentDescription = null,
            size = IconSize.Large
        )
    }


/**
 * Default bounds, so with the defaults the stepper shows values from 0 to 99 inclusive.
 */
const val MIN_VALUE_DEFAULT = 0
const val MAX_VALUE_DEFAULT = 99

@Suppress("LongMethod")
@Composable
fun PersonsCountSetterAccessibility(
    title: String,
    semanticTitle: String,
    description: String?,
    help: String?,
    currentValue: Int,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onHelpClick: (() -> Unit)? = null,
    minValue: Int = MIN_VALUE_DEFAULT,
    maxValue: Int = MAX_VALUE_DEFAULT,
    onValueChanged: (Int) -> Unit,
) {
    // This single string is what accessibility services read for the whole block. For example, a
    // currentValue of 2 with title "Adults" and description "18+" gives "2 Adults 18+".
    val contentDescription = "$currentValue $title ${description.orEmpty()}"
    // The column becomes clickable only when both a help text and a callback are given. A help
    // text without a callback is still shown but does nothing when tapped.
    val helpModifier = if (help != null && onHelpClick != null) {
        Modifier.clickable(
            onClick = { onHelpClick?.invoke() }
        )
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .then(helpModifier)
            .semantics {
                this.contentDescription = contentDescription
                // A polite live region makes the screen reader announce the rebuilt description
                // when the count changes, without interrupting speech that is already in progress.
                this.liveRegion = LiveRegionMode.Polite
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // We calculate a modifier that will fill all the remaining width for the title and description column
            TitleAndDescription(
                title = title,
                description = description,
                modifier = Modifier.weight(1f),
            )
            // The count setter gets no weight, so it keeps its own width and the weighted title
            // column takes the rest.
            CountSetter(
                semanticTitle = semanticTitle,
                currentValue = currentValue,
                isEnabled = isEnabled,
                minValue = minValue,
                maxValue = maxValue,
                onValueChanged = onValueChanged,
            )
        }
        // The help text sits inside the column, so it falls under the column's click handler and
        // its semantics.
        if (help != null) {
            Help(help = help)
        }
    }
}

@Composable
fun TitleAndDescription(
    title: String,
    description: String?,
    modifier: Modifier = Modifier,
) {
    // An empty clearAndSetSemantics block removes the title and description from the accessibility
    // tree, because the parent column's description already contains them.
    Column(
        modifier = modifier.clearAndSetSemantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = SparkTheme.typography.body1,
        )
        if (description != null) {
            EmphasizeDim3 {
                Text(
                    text = description,
                )
            }
        }
    }
}

@Composable
fun Help(help: String, modifier: Modifier = Modifier) {
    Text(
        text = help,
        modifier = modifier,
        color = SparkTheme.colors.main,
    )
}

@Composable
fun CountSetter(
    semanticTitle: String,
    currentValue: Int,
    isEnabled: Boolean,
    minValue: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    onValueChanged: (Int) -> Unit,
) {
    // Both labels are formatted with semanticTitle, so each button names the group it changes.
    val decreaseButtonContentDescription =
        stringResource(R.string.booking_reservation_people_count_remove_content_description, semanticTitle)
    val increaseButtonContentDescription =
        stringResource(R.string.booking_reservation_people_count_add_content_description, semanticTitle)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This clamps a value that is out of range before it is shown or stepped. With a min of 0,
        // a max of 99 and a currentValue of 120, it shows 99, disables plus, and minus reports 98.
        val normalizedValue = when {
            currentValue < minValue -> minValue
            currentValue > maxValue -> maxValue
            else -> currentValue
        }
        IconButton(
            onClick = {
                onValueChanged(normalizedValue - 1)
            },
            modifier = Modifier
                .testTag(TEST_TAG_DECREASE_BUTTON)
                .semantics {
                    contentDescription = decreaseButtonContentDescription
                },
            enabled = isEnabled && normalizedValue > minValue,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SparkTheme.colors.main,
                disabledContentColor = SparkTheme.colors.outline,
            ),
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_outlined_remove),
                    contentDescription = null,
                )
            },
        )
        // The number's own semantics are cleared, so it is spoken only through the parent's
        // live-region description.
        Text(
            text = normalizedValue.toString(),
            modifier = Modifier
                .testTag(TEST_TAG_PERSONS_COUNT)
                .clearAndSetSemantics { },
            color = if (isEnabled && normalizedValue > 0) {
                SparkTheme.colors.main
            } else {
                SparkTheme.colors.support
            },
        )
        IconButton(
            onClick = {
                onValueChanged(normalizedValue + 1)
            },
            modifier = Modifier
                .testTag(TEST_TAG_INCREASE_BUTTON)
                .semantics {
                    contentDescription = increaseButtonContentDescription
                },
            enabled = isEnabled && normalizedValue < maxValue,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SparkTheme.colors.main,
                disabledContentColor = SparkTheme.colors.outline,
            ),
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_outlined_add),
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * These test tags are attached to the count text and to the decrease and increase buttons.
 */
const val TEST_TAG_PERSONS_COUNT = "TestTag::PersonsCount"

const val TEST_TAG_DECREASE_BUTTON = "TestTag::DecreaseButton"

const val TEST_TAG_INCREASE_BUTTON = "TestTag::IncreaseButton"
