/*
 * Renders a shop's customer-rating screen in Compose from a RatingViewModel.RatingState: a header
 * with the average score, its source and retrieval time, one row per review, and an optional
 * footer button. RatingScreen lays everything out in one scrolling LazyColumn and hands each slice
 * of the state to smaller composables that only read their parameters. The footer's click callback
 * is passed through unchanged from the caller. A preview builds a sample state from a fixed-seed
 * Random.
 */
package fr.ixvator.features.tortenia.ui.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.rating.RatingNaked
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.starFill
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.libraries.compose.common.ExpandableText
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.libraries.standardlibraryextensions.nextJavaInstant

import java.time.Instant

import kotlin.random.Random

@Suppress("LongMethod")
@Composable
fun RatingScreen(
    state: RatingViewModel.RatingState,
    onSeeMoreReviewsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the LazyColumn rather than the Surface, so its padding and
    // size act on the scrolling list inside the surface.
    Surface(
        // nested scroll interop with the hosting view
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Items are emitted in a fixed order: the header first, then one entry per review, then
        // the footer when there is one.
        LazyColumn(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
        ) {
            // RatingHeader
            item {
                RatingHeader(
                    ratingValue = state.ratingValue,
                    ratingSource = state.ratingSource,
                    modifier = Modifier
                        .padding(top = 32.dp),
                    retrievalTime = state.retrievalTime,
                )
            }

            // Ratings
            items(
                items = state.reviews,
                key = { it.authorName + it.ratingValue + it.reviewTime }, // local rating identifier
            ) {
                // Each review is keyed by its author name, rating value and review time joined
                // into one string, so no two reviews in the list may share all three. A Divider
                // follows every review, including the last one, which separates it from the
                // footer.
                RatingItem(it)
                Divider()
            }

            // Rating Footer
            if (state.totalReviewsCount > 0) {
                // A zero (or negative) total hides the "see more" button entirely, even when
                // reviews are listed above.
                item {
                    RatingFooter(
                        totalReviewsCount = state.totalReviewsCount,
                        onSeeMoreReviewsClicked = onSeeMoreReviewsClicked,
                        ratingSource = state.ratingSource,
                    )
                }
            }
        }
    }
}

/**
 * The title and the average score share one row pushed to opposite edges, with the source and
 * last-update captions stacked below in the dimmed emphasis.
 */
@Composable
fun RatingHeader(
    ratingValue: Double,
    ratingSource: String?,
    retrievalTime: Instant,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.pro_shop_customer_reviews),
                style = SparkTheme.typography.headline2,
            )
            RatingValue(ratingValue)
        }

        VerticalSpacer(16.dp)

        EmphasizeDisable {
            Text(
                text = stringResource(R.string.pro_shop_rating_origin, ratingSource),
                style = SparkTheme.typography.caption,
            )
            // The retrieval Instant is turned into epoch milliseconds because that is the form
            // DateFormatter.short is given here.
            Text(
                text = stringResource(
                    R.string.pro_shop_rating_last_update,
                    DateFormatter.short(retrievalTime.toEpochMilli())
                ),
                style = SparkTheme.typography.caption,
            )
        }
    }
}

@Composable
fun RatingFooter(
    totalReviewsCount: Int,
    onSeeMoreReviewsClicked: () -> Unit,
    ratingSource: String,
) {
    LighthouseTheme(false) {
        ButtonGhost(
            onClick = onSeeMoreReviewsClicked,
            text = pluralStringResource(
                R.plurals.pro_shop_review_see_more,
                totalReviewsCount,
                totalReviewsCount,
                ratingSource,
            ),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
        )
    }
}

/**
 * Shows a star, the numeric average and a fixed denominator label in one centred row.
 */
@Composable
fun RatingValue(
    ratingValue: Double,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the star decorative, so accessibility services read
        // only the number and the denominator.
        Icon(
            icon = SparkIcons.starFill,
            contentDescription = null,
            tint = SparkTheme.colors.main,
            size = IconSize.Small,
        )
        HorizontalSpacer(8.dp)
        // The Double is printed with its default toString, so 5.0 shows as "5.0" and 4.25 as
        // "4.25", with no rounding or locale formatting.
        Text(
            text = ratingValue.toString(),
            style = SparkTheme.typography.headline2,
        )
        HorizontalSpacer(4.dp)
        Text(
            text = stringResource(R.string.pro_shop_rating_rating_denominator),
        )
    }
}

@Composable
fun RatingItem(
    model: ReviewUIModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16f.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The author line and the review date sit at opposite ends of the same row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            RatingAuthorName(
                ratingValue = model.ratingValue,
                authorName = model.authorName,
            )
            EmphasizeDisable {
                Text(
                    text = DateFormatter.short(model.reviewTime.toEpochMilli()),
                )
            }
        }
        VerticalSpacer(16f.dp)
        // Long review text collapses to four lines, and the read more and read less labels toggle
        // between the collapsed and full text.
        ExpandableText(
            text = model.text,
            showMoreText = stringResource(R.string.pro_shop_read_more),
            showLessText = stringResource(R.string.pro_shop_read_less),
            overflowSeparator = stringResource(R.string.pro_shop_text_overflow_separation),
            minimizedMaxLines = 4,
            style = SparkTheme.typography.body2.highlight.copy(
                color = SparkTheme.colors.main,
            ),
        )
    }
}

/**
 * Pairs the integer star rating with the author's name in one vertically centred row.
 */
@Composable
fun RatingAuthorName(
    ratingValue: Int,
    authorName: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RatingNaked(rating = ratingValue)
        HorizontalSpacer(16.dp)
        Text(
            text = authorName,
        )
    }
}

/**
 * The parameter provider supplies the preview parameter values, and each value is rendered through
 * PreviewTheme.
 */
@Preview
@Composable
fun RatingsPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam,
) {
    // The fixed seed makes the random generator produce the same sequence on every render.
    val random = Random(183958072)
    PreviewTheme(param) {
        // The retrieval time is drawn from the generator first, and the second review's time is
        // drawn next from the same generator.
        val now = nextJavaInstant(random)
        // The first review uses Instant.now(), so its displayed date follows the current clock
        // instead of the seeded generator.
        val ratings = listOf(
            ReviewUIModel(
                ratingValue = 3,
                authorName = "Jean",
                text = "Bonne boutique",
                reviewTime = Instant.now(),
            ),
            ReviewUIModel(
                ratingValue = 4,
                authorName = "Jean",
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec accumsan lacus accumsan lacus  accumsan lacus  accumsan lacus accumsan lacus  accumsan lacus  accumsan lacus accumsan lacus zeaa",
                reviewTime = nextJavaInstant(random),
            ),
        )
        // The total of 150 is larger than the two listed reviews, so the footer button is shown
        // with its plural label.
        RatingScreen(
            RatingViewModel.RatingState(
                ratingValue = 5.0,
                ratingSource = "Google",
                retrievalTime = now,
                totalReviewsCount = 150,
                reviews = ratings
            ),
            onSeeMoreReviewsClicked = {},
        )
    }
}
