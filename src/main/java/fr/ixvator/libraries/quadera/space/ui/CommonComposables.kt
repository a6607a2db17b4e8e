/*
 * Shared Compose building blocks for detail sections: an outlined card that stacks a title,
 * caller-supplied content and, when editing is allowed, a full-width add button; a row with a
 * label, a sub-label and an optional modify button; a text for empty lists; and a divider with
 * spacing. Both the card and the row show their action controls only when isModificationEnabled is
 * true. Callers get callbacks rather than state: the card calls onAddAction, and the row passes
 * its own index back through onModify. A pencil icon with a localized description is also exposed
 * to the rest of the module.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addOutline
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.penOutline
import androidx.compose.ui.res.stringResource

/**
 * Outlined card with a title, its content and an optional add button
 */
@Composable
fun CommonCard(
    title: String,
    isModificationEnabled: Boolean,
    content: @Composable () -> Unit,
    onAddAction: () -> Unit,
    ctaText: String,
    modifier: Modifier = Modifier
) {
    // The card itself gets no modifier. The caller's modifier goes to the inner Column, so padding
    // or sizing set by callers applies inside the outline.
    OutlinedCard(
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface
        )
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.subhead
            )

            // A large gap separates the title from whatever the caller's content draws.
            VerticalSpacer(SpaceSize.large)

            content()
            // When editing is off, neither the extra spacer nor the button is composed, so the
            // card ends right after the content.
            if (isModificationEnabled) {
                VerticalSpacer(SpaceSize.large)
                // The button is painted with the surface color, the same color as the card
                // container, so it blends with the card behind it.
                ButtonOutlined(
                    onClick = onAddAction,
                    text = ctaText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SparkTheme.colors.surface),
                    intent = ButtonIntent.Support,
                    icon = SparkIcons.addOutline,
                    iconSide = IconSide.START
                )
            }
        }
    }
}

/**
 * Composable for empty state list text
 */
@Composable
fun EmptyListText(text: String) {
    // Uses body2 without highlight, so it reads lighter than the bold labels in CommonDetailsItem.
    Text(
        text = text,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2
    )
}

/**
 * Common section divider used across sections
 */
@Composable
fun ColumnScope.SectionDivider() {
    // The ColumnScope receiver means this can only be called inside a Column. The spacers on both
    // sides leave an equal large gap above and below the line.
    VerticalSpacer(SpaceSize.large)
    Divider(color = SparkTheme.colors.outline)
    VerticalSpacer(SpaceSize.large)
}

/**
 * Details item with a label, a sub label and an optional modify button
 */
@Composable
fun CommonDetailsItem(
    detailsLabel: String,
    detailsSubLabel: String,
    isModificationEnabled: Boolean,
    onModify: (Int) -> Unit,
    index: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width the optional button leaves free, so long
        // labels wrap instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = detailsLabel,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )

            // The gap between label and sub-label is medium, tighter than the large gaps used
            // between card sections.
            VerticalSpacer(SpaceSize.medium)

            Text(
                text = detailsSubLabel,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption
            )
        }
        if (isModificationEnabled) {
            // The click lambda captures index, so one onModify handler shared by a list can tell
            // rows apart; for example, an item built with index 2 calls onModify(2). enabled is
            // fixed to true, so whenever the button is shown it can be clicked.
            FilledIconButton(
                onClick = {
                    onModify(index)
                },
                enabled = true,
                shape = SparkTheme.shapes.medium,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = SparkTheme.colors.neutralContainer
                )
            ) {
                // This icon is drawn from the module's own drawable resource, not from SparkIcons
                // like the pencil icon below, and it is given no content description.
                Icon(
                    painter = painterResource(R.drawable.ic_ui_modifyoutline),
                    contentDescription = null,
                    tint = SparkTheme.colors.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * Pencil icon for the update action.
 */
internal val commonLambda1: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.penOutline,
        contentDescription = stringResource(id = R.string.job_candidate_profile_update),
        tint = SparkTheme.colors.onNeutralContainer,
        size = IconSize.Medium
    )
}
