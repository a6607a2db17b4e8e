/*
 * Draws a profile-completion card from a ProfileCompletion. The public composable chooses the
 * header, description and button content by checking whether the rate equals MAX_COMPLETION_RATE,
 * then passes them to a private layout. That layout hides the progress bar, the incentive text and
 * the "next step" heading once the profile is complete, and changes the inner card's background
 * and padding. The progress bar is a linear indicator clipped by a shape made of four separate
 * rectangles, so its track and fill appear as four segments. Both button variants call
 * onClickNextAction with completion.nextStep converted by toCompletionStep.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import fr.ixvator.usecases.quadera.models.ProfileCompletion

/**
 * Only a rate exactly equal to this value counts as complete, because both callers compare with
 * equality. Any other value, including one above 100, takes the incomplete path. CustomProgressBar
 * scales by the literal 100f rather than by this constant.
 */
const val MAX_COMPLETION_RATE = 100

/**
 * Layout for [ProfileCompletionCard] which contains a proposed [ProfileCompletion] with an
 * call to action button which trigger [onClickNextAction].
 * @param completion The [ProfileCompletion] to display.
 * @param onClickNextAction A method called with the corresponding [ProfileCompletionCard.CompletionStep]
 * when call to action button is pressed.
 * @param modifier Optional [Modifier] to be applied to layout.
 */
@Composable
fun ProfileCompletionDisplay(
    completion: ProfileCompletion,
    onClickNextAction: (ProfileCompletionCard.CompletionStep) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A rate of exactly 100 shows fixed texts from string resources and a button without an icon.
    // Every other rate, including 0, shows a header formatted with the rate, the labels carried by
    // completion, and a button with a leading add icon.
    when (completion.rate) {
        MAX_COMPLETION_RATE -> {
            CompletionCardLayout(
                headerText = stringResource(R.string.job_candidate_profile_completion_completed_header),
                rate = completion.rate,
                descriptionLabel = stringResource(R.string.job_candidate_profile_completion_completed_description),
                modifier = modifier,
                nextStepActionButton = {
                    ButtonFilled(
                        intent = ButtonIntent.Support,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onClickNextAction(completion.nextStep.toCompletionStep()) },
                        text = buildAnnotatedString {
                            // The callout typography is turned into a span style so that the label
                            // inside the AnnotatedString keeps the theme's callout look.
                            withStyle(SparkTheme.typography.callout.toSpanStyle()) {
                                append(stringResource(R.string.job_candidate_profile_completion_completed_action))
                            }
                        },
                    )
                },
            )
        }

        else -> {
            // The rate is passed as the format argument of the header resource, so a rate of 40
            // fills the resource's placeholder with 40.
            CompletionCardLayout(
                headerText = stringResource(
                    R.string.job_candidate_profile_completion_header,
                    completion.rate,
                ),
                rate = completion.rate,
                descriptionLabel = completion.descriptionLabel,
                modifier = modifier,
                nextStepActionButton = {
                    ButtonFilled(
                        intent = ButtonIntent.Support,
                        modifier = Modifier.fillMaxWidth(),
                        icon = SparkIcons.addOutline,
                        iconSide = IconSide.START,
                        onClick = { onClickNextAction(completion.nextStep.toCompletionStep()) },
                        text = buildAnnotatedString {
                            withStyle(SparkTheme.typography.callout.toSpanStyle()) {
                                append(completion.buttonLabel)
                            }
                        },
                    )
                },
            )
        }
    }
}

/**
 * Layout for [ProfileCompletionCard] which contains dynamic data display
 * @param headerText The text to display as Column title.
 * @param rate The completion rate to display.
 * @param descriptionLabel Text describing next step of completion.
 * @param nextStepActionButton A call to action button to be displayed
 * @param modifier Optional [Modifier] to be applied to layout.
 */
@Composable
private fun CompletionCardLayout(
    headerText: String,
    rate: Int,
    descriptionLabel: String,
    nextStepActionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is true only when rate equals MAX_COMPLETION_RATE. It decides whether the progress
    // section and the "next step" heading are shown, and which background and padding the inner
    // card uses.
    val isCompleted by remember { derivedStateOf { rate == MAX_COMPLETION_RATE } }

    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.outlinedCardColors(containerColor = SparkTheme.colors.surface),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Layout.bodyMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = headerText,
                style = SparkTheme.typography.headline1,
                color = SparkTheme.colors.onSurface,
            )

            VerticalSpacer(SpaceSize.large)
            if (!isCompleted) {
                // Dividing by 100f maps the percentage onto the indicator's 0..1 range, so a rate
                // of 40 becomes 0.4f.
                CustomProgressBar(
                    rate / 100f,
                    modifier = Modifier.padding(bottom = SpaceSize.large),
                )
                Text(
                    modifier = Modifier.padding(bottom = SpaceSize.large),
                    text = stringResource(R.string.job_candidate_profile_completion_incentive),
                    style = SparkTheme.typography.body2,
                    color = SparkTheme.colors.onSurface,
                )
            }

            val surfaceModifier = Modifier.clip(SparkTheme.shapes.medium)
            // In the completed state the inner card uses the plain background with zero padding,
            // so the description and button sit flush. In the incomplete state the variant
            // background and large padding make a highlighted panel.
            val surfaceColors = if (isCompleted) {
                CardDefaults.cardColors(containerColor = SparkTheme.colors.background)
            } else {
                CardDefaults.cardColors(containerColor = SparkTheme.colors.backgroundVariant)
            }
            Card(
                modifier = surfaceModifier,
                colors = surfaceColors,
            ) {
                Column(
                    modifier = Modifier
                        .padding(if (isCompleted) 0.dp else SpaceSize.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (!isCompleted) {
                        Text(
                            text = stringResource(R.string.job_candidate_profile_completion_next_step),
                            style = SparkTheme.typography.headline2,
                            color = SparkTheme.colors.onBackgroundVariant,
                        )
                        VerticalSpacer(SpaceSize.medium)
                    }
                    Text(
                        text = descriptionLabel,
                        style = SparkTheme.typography.body1,
                        color = SparkTheme.colors.onBackgroundVariant,
                    )
                    VerticalSpacer(SpaceSize.large)
                    // The caller supplies the button. It is always the last child of the inner
                    // column, after a large spacer.
                    nextStepActionButton()
                }
            }
        }
    }
}

/**
 * Layout custom progress bar than display [progress] in a 4 vertical tiers linear progress bar.
 * @param progress The current progression, a value between 0f to 1f.
 * @param modifier Optional [Modifier] to be applied to layout.
 */
@Composable
fun CustomProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The box is clipped twice: first to the medium rounded shape, then by the graphics layer to
    // fourVerticalTiersShape. Only the area inside both shapes is drawn, which leaves gaps in the
    // bar between tiers.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(SparkTheme.shapes.medium)
            .graphicsLayer {
                // The shape assigned below clips the layer's content only while clip is true.
                this.clip = true
                this.shape = fourVerticalTiersShape
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The fixed 10dp height also sets the gap size, because fourVerticalTiersShape derives its
        // gap from the height of the clipped box.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(RoundedCornerShape(SpaceSize.large)),
            color = SparkTheme.colors.onInfoContainer,
            trackColor = SparkTheme.colors.infoContainer,
        )
    }
}

/**
 * Defines path of four vertical tiers corner shape.
 */
val fourVerticalTiersShape = GenericShape { size, _ ->
    val paddingWidth = size.height / 4
    // For example, with a width of 400 and a height of 10, sizeWidth is 100 and paddingWidth is
    // 2.5. The tiers then span 0–97.5, 102.5–197.5, 202.5–297.5 and 302.5–400, leaving a gap of 5
    // centred on each quarter boundary.
    val sizeWidth = size.width / 4

    // Each pair holds a start and end x. The first and last tiers reach the outer edges, so they
    // are inset by paddingWidth on their inner side only. The two middle tiers are inset on both
    // sides.
    val tierList = listOf(
        // 1st top tier position
        Pair(0f, sizeWidth - paddingWidth),
        // 2nd top tier position
        Pair(sizeWidth + paddingWidth, 2 * sizeWidth - paddingWidth),
        // 3rd top tier position
        Pair(2 * sizeWidth + paddingWidth, 3 * sizeWidth - paddingWidth),
        // 4th top tier position
        Pair(3 * sizeWidth + paddingWidth, size.width),
    )

    // Each tier is added as its own closed rectangular subpath spanning the full height. The areas
    // between tiers belong to no subpath, so clipping to this path leaves them empty.
    tierList.forEach { (xStart, xEnd) ->
        moveTo(xStart, 0f)
        lineTo(xEnd, 0f)
        lineTo(xEnd, size.height.toFloat())
        lineTo(xStart, size.height.toFloat())
        lineTo(xStart, 0f)
        close()
    }
}
