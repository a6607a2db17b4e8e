/*
 * Draws a profile-completion card in Compose. ProfileCompletionDisplay compares the rate with
 * MAX_COMPLETION_RATE to pick the header, the description and the next-step button, then hands
 * them to CompletionCardLayout. The layout stacks a header with a close icon, a segmented progress
 * bar that appears only while the profile is incomplete, and a sub-card that hosts the given
 * button. The bar clips a LinearProgressIndicator through fourVerticalTiersShape, so its fill
 * shows as four separate blocks. Both click callbacks are passed down unchanged.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addOutline
import com.fenlelia.spark.icons.closeOutline
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel
import fr.ixvator.usecases.quadera.models.ProfileCompletion

/**
 * The rate counts as complete only on exact equality, so any other value, including one above 100,
 * takes the incomplete branch.
 */
const val MAX_COMPLETION_RATE = 100

@Composable
internal fun ProfileCompletionDisplay(
    completion: ProfileCompletion,
    onClickNextAction: (QuadeRaSpaceViewModel.CompletionStep) -> Unit,
    onHideProgression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The completed branch uses fixed string resources for all three texts. The other branch
    // formats the rate into the header and takes the description and button label from completion.
    // Both buttons pass completion.nextStep through toCompletionStep to onClickNextAction.
    if (completion.rate == MAX_COMPLETION_RATE) {
        CompletionCardLayout(
            headerText = stringResource(R.string.job_candidate_profile_completion_completed_header),
            rate = completion.rate,
            descriptionLabel = stringResource(R.string.job_candidate_profile_completion_completed_description),
            nextStepActionButton = {
                ButtonFilled(
                    onClick = { onClickNextAction(completion.nextStep.toCompletionStep()) },
                    text = buildAnnotatedString {
                        // The callout typography is applied as a span style inside the annotated
                        // string, so the button label takes that text style.
                        withStyle(style = SparkTheme.typography.callout.toSpanStyle()) {
                            append(stringResource(R.string.job_candidate_profile_completion_completed_action))
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Support
                )
            },
            onHideProgression = onHideProgression,
            modifier = modifier
        )
    } else {
        // Only the incomplete variant adds the add icon, at the start of the button.
        CompletionCardLayout(
            headerText = stringResource(
                R.string.job_candidate_profile_completion_header,
                completion.rate
            ),
            rate = completion.rate,
            descriptionLabel = completion.descriptionLabel,
            nextStepActionButton = {
                ButtonFilled(
                    onClick = { onClickNextAction(completion.nextStep.toCompletionStep()) },
                    text = buildAnnotatedString {
                        withStyle(style = SparkTheme.typography.callout.toSpanStyle()) {
                            append(completion.buttonLabel)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Support,
                    icon = SparkIcons.addOutline,
                    iconSide = IconSide.START
                )
            },
            onHideProgression = onHideProgression,
            modifier = modifier
        )
    }
}

@Composable
private fun CompletionCardLayout(
    headerText: String,
    rate: Int,
    descriptionLabel: String,
    nextStepActionButton: @Composable () -> Unit,
    onHideProgression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This flag decides two things: whether the progress bar is drawn, and how the sub-card is
    // coloured and padded.
    val isComplete: Boolean by remember { derivedStateOf { rate == MAX_COMPLETION_RATE } }
    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.outlinedCardColors(containerColor = SparkTheme.colors.surface)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ProfileCompletionHeader(
                headerText = headerText,
                onHideProgression = onHideProgression
            )

            VerticalSpacer(SpaceSize.large)

            // The progress bar and its incentive text are skipped when complete, so the sub-card
            // then follows the header spacer directly.
            when {
                !isComplete -> {
                    ProfileProgress(
                        rate = rate,
                        modifier = Modifier.padding(horizontal = SpaceSize.large)
                    )
                }
            }

            // Padding comes before clip, so the medium-shape clip applies to the area inside the
            // padding.
            ProfileProgressionSubCard(
                isComplete = isComplete,
                descriptionLabel = descriptionLabel,
                nextStepActionButton = nextStepActionButton,
                modifier = Modifier
                    .padding(SpaceSize.large)
                    .clip(SparkTheme.shapes.medium)
            )
        }
    }
}

@Composable
private fun ProfileProgressionSubCard(
    isComplete: Boolean,
    descriptionLabel: String,
    nextStepActionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = when {
            // A complete card blends into the background with no inner padding. An incomplete one
            // uses backgroundVariant, large padding and a "next step" heading.
            isComplete -> CardDefaults.cardColors(containerColor = SparkTheme.colors.background)
            else -> CardDefaults.cardColors(containerColor = SparkTheme.colors.backgroundVariant)
        }
    ) {
        Column(modifier = Modifier.padding(if (isComplete) 0.dp else SpaceSize.large)) {
            when {
                !isComplete -> {
                    Text(
                        text = stringResource(R.string.job_candidate_profile_completion_next_step),
                        style = SparkTheme.typography.headline2,
                        color = SparkTheme.colors.onBackgroundVariant
                    )
                    VerticalSpacer(SpaceSize.medium)
                }
            }

            Text(
                text = descriptionLabel,
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onBackgroundVariant
            )

            VerticalSpacer(SpaceSize.large)

            // The caller's button slot is always drawn last, after a large spacer below the
            // description.
            nextStepActionButton()
        }
    }
}

@Composable
private fun ProfileCompletionHeader(headerText: String, onHideProgression: () -> Unit) {
    // SpaceBetween keeps the header text at the start and pushes the close button to the end edge.
    // The text is padded on top, start and end but not at the bottom.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = headerText,
            modifier = Modifier.padding(
                top = SpaceSize.large,
                start = SpaceSize.large,
                end = SpaceSize.large
            ),
            style = SparkTheme.typography.headline1,
            color = SparkTheme.colors.onSurface
        )

        // Tapping the close icon only calls onHideProgression. Any hiding is left to the caller.
        IconButton(onClick = onHideProgression) {
            Icon(
                sparkIcon = SparkIcons.closeOutline,
                contentDescription = null
            )
        }
    }
}

// Clips its content into four vertical segments separated by gaps as wide as the height.
val fourVerticalTiersShape: GenericShape = GenericShape { size, _ ->
    val height4 = size.height / 4
    // Each segment stops height/4 before a quarter boundary and resumes height/4 after it, so each
    // gap is half the height wide. Example: with width 400 and height 10, the segments span
    // 0–97.5, 102.5–197.5, 202.5–297.5 and 302.5–400. The outer segments come out 2.5 wider than
    // the inner ones.
    val width4 = size.width / 4

    val listOfPoints = listOf(
        Pair(0f, width4 - height4),
        Pair(width4 + height4, (width4 * 2) - height4),
        Pair((width4 * 2) + height4, (width4 * 3) - height4),
        Pair((width4 * 3) + height4, size.width)
    )
    // Each pair becomes its own closed full-height rectangle, added as a separate subpath of one
    // path. The clip therefore covers only these four rectangles.
    listOfPoints.forEach {
        moveTo(it.first, 0f)
        lineTo(it.second, 0f)
        lineTo(it.second, size.height)
        lineTo(it.first, size.height)
        lineTo(it.first, 0f)
        close()
    }
}

@Composable
private fun ProfileProgress(rate: Int, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Float division maps the 0–100 rate to the indicator's 0–1 range, so 40 gives 0.4.
        // Integer division would give 0 for every rate below 100.
        CustomProgressBar(progress = (rate / 100f))
        VerticalSpacer(SpaceSize.large)
        Text(
            text = stringResource(R.string.job_candidate_profile_completion_incentive),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface
        )
    }
}

@Composable
fun CustomProgressBar(
    progress: Float,
    modifier: Modifier = Modifier
) {
    // Clipping is applied twice in order: first to the medium theme shape, then to the four-tier
    // shape in the graphics layer. Content must fall inside both to be drawn.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(SparkTheme.shapes.medium)
            .graphicsLayer {
                // In a graphicsLayer, the shape only clips content when clip is true. Without it,
                // the segments would not be cut out.
                clip = true
                shape = fourVerticalTiersShape
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The indicator fixes the bar at 10.dp high and full width. The Box takes that size, so
        // the tier shape works with a 10.dp height, giving gaps of 5.dp.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(RoundedCornerShape(SpaceSize.large)),
            color = SparkTheme.colors.onInfoContainer,
            trackColor = SparkTheme.colors.infoContainer
        )
    }
}
