/*
 * Composables that lay out a feedback breakdown: an overall header, a link, a ratings section and
 * a grid of category scores. The public renderBreakdown turns its model arguments into composable
 * lambdas and passes them to the internal slot-based renderBreakdown, which stacks them in one
 * full-width column. The onRatingsClicked callback is shared by the link and the ratings section,
 * and each receives a String. The smaller row, label and score helpers use one-line ellipsis and
 * baseline alignment so that counts and maximum scores stay visible next to long text.
 */
package app.feedback.ui2

import android.icu.text.NumberFormat
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.drawableIcon
import app.ui.compose15.LinkText
import app.ui.compose15.annotatedStringResource
import app.ui.icons.RatingIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.b
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback.AutomaticRating
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback.MembersRating
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import kotlinx.collections.immutable.ImmutableList
import ui.theme.LocalAppColors
import ui.theme.LocalAppTypography
import ui.theme.highlight

/**
 * Draws one category as a centered vertical stack of icon, score and title. The score is formatted
 * with the default-locale NumberFormat, so 4.5 can appear as "4,5" in a French locale. The title
 * is fixed at 80 dp wide, so a long title wraps instead of widening the cell.
 */
@Composable
fun renderCategoryScore(category: FeedbackCategoryScoreUiModel, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon
        drawableIcon(category.iconRes, null)
        // Spacing
        VerticalSpacer(Dimens.textSpacing)
        // Value
        TextComponent(
            NumberFormat.getInstance().format(category.score),
            style = LocalAppTypography.current.body.highlight(),
        )
        // Spacing
        VerticalSpacer(Dimens.textSpacing)
        // Label
        TextComponent(
            stringResource(category.titleRes),
            modifier = Modifier.width(80.dp),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Flows category cells onto as many lines as the width requires, with the same gap across and
 * down.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderFeedbackList(feedback: ImmutableList<FeedbackCategoryScoreUiModel>, modifier: Modifier) {
    // An empty list emits nothing at all, so the padded flow row never leaves a blank band.
    if (feedback.isEmpty()) {
        return
    }
    FlowRow(
        modifier = modifier.fillMaxWidth().padding(Dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.Top),
    ) {
        // Each cell gets a fresh Modifier, so the caller's modifier applies only to the flow row.
        feedback.forEach { renderCategoryScore(it, Modifier) }
    }
}

/**
 * Public entry point: it adds content padding to the caller's modifier and wraps each model value
 * in a slot lambda for the overload below.
 */
@Composable
fun renderBreakdown(
    title: Int,
    ratingStars: Float,
    membersRating: MembersRating,
    automaticRating: AutomaticRating,
    feedback: ImmutableList<FeedbackCategoryScoreUiModel>,
    modifier: Modifier,
    onRatingsClicked: (String) -> Unit,
) {
    // Named lambda arguments select the slot-based overload, and the same onRatingsClicked reaches
    // both the link and the ratings section.
    renderBreakdown(
        modifier = modifier.padding(Dimens.contentPadding),
        header = { BreakdownHeader(title, ratingStars) },
        vendor = { renderRatingHeader(Modifier, onRatingsClicked) },
        promise = { RatingsBreakdown(automaticRating, membersRating, onRatingsClicked) },
        feedback = { renderFeedbackList(feedback, Modifier) },
    )
}

/**
 * Slot host. vendor, promise and feedback default to empty lambdas, so a caller may supply only a
 * header.
 */
@Composable
internal fun renderBreakdown(
    modifier: Modifier,
    header: @Composable () -> Unit,
    vendor: @Composable () -> Unit = {},
    promise: @Composable () -> Unit = {},
    feedback: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Slots render top to bottom in this fixed order: header, vendor, promise, feedback.
        header()
        vendor()
        promise()
        feedback()
    }
}

/**
 * Builds a link whose click passes the resolved title string to onSeeAllClicked.
 */
@Composable
internal fun renderRatingHeader(modifier: Modifier, onSeeAllClicked: (String) -> Unit) {
    val title = stringResource(2132086491)
    val content = stringResource(2132086489)
    val res = stringResource(2132086490)
    // The accessibility description joins two resolved strings with a single space.
    val descriptionSemantics = modifier.semantics { contentDescription = "$content $res" }
    // See more link
    LinkText(
        annotatedStringResource(2132086488),
        stringResource(2132086490),
        descriptionSemantics,
        style = LocalAppTypography.current.bodyLink,
        onClick = { onSeeAllClicked(title) },
    )
}

/**
 * Puts content at the start and technicalCriterion at the end of a vertically centered, full-width
 * row.
 */
@Composable
internal fun renderTwoColumnRow(modifier: Modifier, content: @Composable () -> Unit, technicalCriterion: @Composable () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left slot takes the remaining width
        Box(
            modifier = Modifier.weight(1.0f, fill = false),
        ) {
            content()
        }
        // The leading box uses weight without fill, so a short left slot shrinks to its content
        // and SpaceBetween pushes this padded trailing box to the far edge. A long left slot is
        // capped at the remaining width instead.
        Box(
            modifier = Modifier.padding(start = Dimens.contentPadding),
        ) {
            technicalCriterion()
        }
    }
}

/**
 * Despite its name, stacks slotOne above slotTwo in a full-width column.
 */
@Composable
internal fun renderRowWithSlots(modifier: Modifier, slotOne: @Composable () -> Unit, slotTwo: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        slotOne()
        slotTwo()
    }
}

/**
 * The label has weight without fill, so when space runs short it is ellipsized on one line while
 * the bracketed count keeps its full width. For example, label "Punctuality" with count 12 shows
 * "Punctuality", a gap, then "(12)".
 */
@Composable
internal fun renderLabelWithCount(label: String, modifier: Modifier, count: Int) {
    Row(
        modifier = modifier,
    ) {
        TextComponent(
            label,
            modifier = Modifier.weight(1.0f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body,
        )
        HorizontalSpacer(Dimens.textSpacing)
        TextComponent(
            "($count)",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
internal fun renderScoreValue(score: Float, modifier: Modifier = Modifier, maxScore: Int) {
    // Scores of zero or below render nothing. Dividing by the truncated score picks the pattern:
    // 4.0 / 4 = 1 gives "%.0f" and "4"; 4.5 / 4 = 1.125 gives "%.1f" and "4.5"; 0.5 / 0 is
    // infinity in float math, so it gives "0.5".
    if (score <= 0.0f) {
        return
    }
    // Whole scores are shown without decimals
    val pattern = if (score / score.toInt() == 1.0f) "%.0f" else "%.1f"
    // The score and "/maxScore" texts align by their last baseline, so the larger title-styled
    // score and the smaller subtitle-styled maximum sit on one text line.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Stars
        b(RatingIcon, null, Modifier.size(24.dp), LocalAppColors.current.rating)
        HorizontalSpacer(Dimens.iconSpacing)
        // Note
        TextComponent(
            pattern.format(score),
            modifier = Modifier.alignBy(LastBaseline),
            style = LocalAppTypography.current.title,
        )
        HorizontalSpacer(Dimens.textSpacing)
        // MaxScore
        TextComponent(
            "/$maxScore",
            modifier = Modifier.alignBy(LastBaseline),
            style = LocalAppTypography.current.subtitle,
        )
    }
}

@Composable
internal fun renderLabelWithOptionalCount(label: String, modifier: Modifier, count: Int = 0) {
    // The row is focusable and its description always includes the count. Label "Reviews" with
    // count 0 is described as "Reviews (0)" but drawn as "Reviews".
    Row(
        modifier = modifier.focusable().semantics { contentDescription = "$label ($count)" },
    ) {
        TextComponent(
            label,
            modifier = Modifier.weight(1.0f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.title,
        )
        // The spacer and count text are emitted only for positive counts, so the default of 0
        // shows the label alone.
        if (count > 0) {
            HorizontalSpacer(Dimens.textSpacing)
            TextComponent(
                "($count)",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.title,
            )
        }
    }
}
