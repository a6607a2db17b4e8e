/*
 * Renders one traveller-protection warranty block as a vertical stack: a text section, then a
 * learn-more button fed by the caller's intent and click callback. The text section shows an
 * optional headline, an optional description and a checked list of formatted detail lines, leaving
 * out any part that has nothing to show.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check

import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.ImmutableList

/**
 * The modifier applies only to the outer column; the inner content and the button are laid out
 * with their defaults.
 */
@Composable
fun TravellerProtectionDetailedWarrantyItem(
    title: String?,
    description: String?,
    details: ImmutableList<AnnotatedString>,
    learnMoreButtonIntent: LearnMoreButtonIntent,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        horizontalAlignment = Alignment.Start,
    ) {
        Content(
            title = title,
            description = description,
            details = details,
        )
        LearnMoreButton(
            intent = learnMoreButtonIntent,
            onClick = onLearnMoreButtonClick,
        )
    }
}

@Composable
fun Content(
    title: String?,
    description: String?,
    details: ImmutableList<AnnotatedString>,
    modifier: Modifier = Modifier,
) {
    // spacedBy adds gaps only between children that are actually emitted, so skipped parts leave
    // no extra space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // isNullOrBlank also smart-casts title to String, so null, empty or whitespace-only titles
        // such as "  " render nothing.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                style = SparkTheme.typography.headline2,
            )
        }
        if (!description.isNullOrBlank()) {
            Text(
                text = description,
            )
        }

        // An empty details list emits no nested column, so no medium-spaced block appears.
        if (details.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                details.forEach {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A null description marks the icon as decorative; the text next to it
                        // carries the meaning.
                        Icon(
                            sparkIcon = SparkIcons.check,
                            size = IconSize.Small,
                            contentDescription = null,
                        )
                        Text(text = it)
                    }
                }
            }
        }
    }
}
