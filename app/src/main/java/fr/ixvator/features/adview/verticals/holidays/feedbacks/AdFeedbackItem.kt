/*
 * Renders one holiday feedback as a composable: a header row with the owner name, star rating and
 * date, then the comment clamped to a few lines with a toggle to expand or collapse it. The
 * comment's layout callback reports whether the clamp cuts text, and that flag together with the
 * saved expanded flag decides whether the toggle appears. The header swaps its children's
 * semantics for one spoken description, and the outer column merges its descendants so
 * accessibility services treat the item as one unit.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.rating.RatingSimple
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdFeedback
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import java.time.LocalDate
import fr.ixvator.libraries.adviewshared.R as adviewSharedR

/**
 * Lines of comment shown while collapsed; any text beyond this is ellipsized.
 */
internal const val COMMENT_MAX_LINES_DEFAULT: Int = 3

@Composable
internal fun AdFeedbackItem(
    adFeedback: AdFeedback,
    modifier: Modifier = Modifier
) {
    // Display more button logic
    var isCommentExpanded by rememberSaveable { mutableStateOf(false) }
    // Int.MAX_VALUE lifts the line limit once expanded; derivedStateOf re-reads the saved flag, so
    // the limit follows each toggle.
    val commentMaxLines by remember { derivedStateOf { if (isCommentExpanded) Int.MAX_VALUE else COMMENT_MAX_LINES_DEFAULT } }
    // Written on every text layout; once expanded, the text no longer overflows, so this drops
    // back to false.
    var isCommentTextOverflow by rememberSaveable { mutableStateOf(false) }
    // The expanded flag is checked too, or the toggle would vanish after expanding; a five-line
    // comment, for example, overflows while collapsed (shows "more"), then stops overflowing once
    // expanded but still shows "less" so it can be collapsed.
    val shouldShowExpandButton by remember { derivedStateOf { isCommentExpanded || isCommentTextOverflow } }

    Column(
        modifier = modifier
            .animateContentSize()
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(feedback = adFeedback)

        VerticalSpacer(SpaceSize.medium)

        // hasVisualOverflow is true only when the current maxLines clamp hides part of the
        // comment.
        Text(
            text = adFeedback.comment,
            modifier = Modifier.animateContentSize(),
            overflow = TextOverflow.Ellipsis,
            maxLines = commentMaxLines,
            onTextLayout = {
                isCommentTextOverflow = it.hasVisualOverflow
            }
        )
        if (shouldShowExpandButton) {
            // Clicking flips the expanded flag, which changes maxLines above and switches this
            // label between the "less" and "more" strings.
            Text(
                text = stringResource(
                    id = if (isCommentExpanded) adviewSharedR.string.adview_common_less else adviewSharedR.string.adview_common_more
                ),
                modifier = Modifier
                    .clip(SparkTheme.shapes.large)
                    .clickable(
                        role = Role.Button,
                        onClick = { isCommentExpanded = isCommentExpanded.not() }
                    )
                    .minimumTouchTargetSize()
                    .clearAndSetSemantics { },
                textDecoration = TextDecoration.Underline,
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

@Composable
private fun Header(feedback: AdFeedback, modifier: Modifier = Modifier) {
    // Joins the date-and-owner string and the rating string with plain concatenation, so any
    // spacing between them has to come from the string resources themselves.
    val contentDescription = stringResource(
        adviewSharedR.string.adview_holidays_feedback_header_content_description,
        feedback.displayDate(
            today = LocalDate.now()
        ).toStringOrEmpty(),
        feedback.ownerName
    ) +
        stringResource(
            adviewSharedR.string.adview_holidays_rating_score_content_description,
            feedback.ratingOutOf5,
            "5"
        )

    // clearAndSetSemantics hides the name, rating and date children from accessibility and exposes
    // only the combined description built above.
    Row(
        modifier = modifier.clearAndSetSemantics { this.contentDescription = contentDescription },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = feedback.ownerName,
            style = SparkTheme.typography.body2.highlight
        )
        HorizontalSpacer(SpaceSize.medium)
        RatingSimple(feedback.ratingOutOf5)

        // The weighted spacer takes all the leftover width and pushes the date to the row's end.
        Spacer(modifier = Modifier.weight(1f, true))

        Text(
            text = feedback.displayDate(
                today = LocalDate.now()
            ).toStringOrEmpty(),
            color = SparkTheme.colors.onSurface.dim2,
            style = SparkTheme.typography.caption
        )
    }
}
