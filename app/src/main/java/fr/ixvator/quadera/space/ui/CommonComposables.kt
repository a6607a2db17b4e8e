/*
 * Reusable Compose pieces styled with the Spark theme. CommonCard draws an outlined card holding a
 * title, a caller-supplied content slot and a full-width outlined add button. EmptyListText,
 * SectionDivider and CommonDetailsItem are smaller pieces: a plain body text, a spaced divider,
 * and a label row with an edit button. None of them holds state; every action is passed back
 * through the callback lambdas the caller supplies.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addOutline
import com.fenlelia.spark.icons.edit
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Outlined card with a title, some content and an add button.
 */
@Composable
internal fun CommonCard(
    title: String,
    content: @Composable () -> Unit,
    onAddAction: () -> Unit,
    ctaText: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the inner Column, not to the card, so padding or sizing from
    // the caller applies inside the outline.
    OutlinedCard(
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface,
        ),
    ) {
        // Children stack top to bottom in a fixed order: title, large gap, content, large gap,
        // button.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onSurface
            )
            VerticalSpacer(SpaceSize.large)

            // The slot is a plain composable lambda with no ColumnScope receiver, but it is
            // emitted inside this Column, so its top-level children still stack vertically.
            content()

            VerticalSpacer(SpaceSize.large)
            // The button fills the card width, and onAddAction is passed straight through as its
            // click handler.
            ButtonOutlined(
                text = ctaText,
                intent = ButtonIntent.Support,
                icon = SparkIcons.addOutline,
                iconSide = IconSide.START,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SparkTheme.colors.surface),
                onClick = onAddAction
            )
        }
    }
}

/**
 * Text for empty list.
 */
@Composable
internal fun EmptyListText(text: String) {
    // Uses body2 in onSurface, the same colour as the card title, but in a smaller style.
    Text(
        text = text,
        style = SparkTheme.typography.body2,
        color = SparkTheme.colors.onSurface
    )
}

/**
 * Draw divisible section with space around items.
 */
@Composable
internal fun ColumnScope.SectionDivider() {
    // The ColumnScope receiver means this can only be called inside a Column. The equal large gaps
    // above and below keep the divider centred between sections.
    VerticalSpacer(SpaceSize.large)
    Divider(color = SparkTheme.colors.outline)
    VerticalSpacer(SpaceSize.large)
}

/**
 * Common details item layout with edit.
 */
@Composable
fun CommonDetailsItem(
    detailsLabel: String,
    detailsSubLabel: String,
    onModify: (index: Int) -> Unit,
    index: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the labels all the width left after the edit button. The button
        // therefore stays at the row's end, and long labels have to fit within that narrower
        // space.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = detailsLabel,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = detailsSubLabel,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption
            )
        }
        // A click calls onModify with the index this row was given. For example, a row built with
        // index 2 calls onModify(2), so one shared callback can tell which item to edit.
        FilledIconButton(
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = SparkTheme.colors.neutralContainer
            ),
            shape = SparkTheme.shapes.large,
            content = {
                Icon(
                    sparkIcon = SparkIcons.edit,
                    contentDescription = null,
                )
            },
            onClick = {
                onModify.invoke(index)
            }
        )
    }
}
