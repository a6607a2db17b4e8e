/*
 * Provides Compose building blocks for ratings and reviews: a summary of the average score with
 * its last update, single review entries with a collapsible body, and a surface that hosts rating
 * content inside scrolling View parents. Each piece is stateless and reads its strings, colours
 * and typography from resources and the app theme locals during composition. Two non-UI helpers
 * sit alongside them. One forwards dialog requests from an ActivityHolder to its fragment manager,
 * and the other narrows an annotation range to a range holding a plain string.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.unit.dp
import app.ui.activity.ActivityHolder
import app.carousel.ExpandableText
import app.ui.components.RatingStars
import app.ui.components.SecondaryContent
import app.ui.components.ShowContentDialog
import app.ui.dialog.showDialog
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.StarIcon
import app.compose.content3.RatingState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.emphasized
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import java.time.Instant

/**
 * Displays a row with the rating on the left and the title text next to it.
 */
@Composable
private fun ReviewTitle(rating: Int, title: String, modifier: Modifier = Modifier) {

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        RatingStars(rating)

        HorizontalSpacer(16.dp)

        Text(text = title)
    }
}

@Composable
fun ReviewActionButton(
    button: Int,
    onClick: () -> Unit,
    label: String
) {
    // The action content goes into ShowContentDialog's content slot, and its arguments are passed
    // as button, label, onClick, which is a different order from this function's parameters.
    ShowContentDialog {
        ReviewActionContent(button, label, onClick)
    }
}

@Composable
fun RatingWithDate(
    averageRating: Double,
    averageRatingLabel: String,
    lastUpdateDate: Instant,
    modifier: Modifier = Modifier
) {
    // The title and the score sit at opposite ends of a full-width row, and the last update label
    // is placed below it after a 16 dp gap.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(2132089574),
                style = LocalAppTypography.current.subhead
            )
            RatingScore(averageRating)
        }

        VerticalSpacer(16.dp)

        SecondaryContent {
            LastUpdateLabel(averageRatingLabel, lastUpdateDate)
        }
    }
}

@Composable
internal fun ReviewItem(reviewUI: ReviewUIModel, modifier: Modifier = Modifier) {

    // Adds 16 dp above and below each item; the top row keeps the stars and title on the left and
    // the date on the right.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ReviewTitle(reviewUI.rating, reviewUI.title)

            SecondaryContent {
                ReviewDate(reviewUI)
            }
        }

        VerticalSpacer(16.dp)

        // The body is cut to four lines until toggled; the show more and show less strings label
        // the toggle, and the content description names it for accessibility services.
        ExpandableText(

            text = reviewUI.text,
            showMoreText = stringResource(2132089591),
            showLessText = stringResource(2132089590),
            toggleContentDescription = stringResource(2132089604),
            maxLines = 4,
            style = LocalAppTypography.current.body.emphasized.copy(color = LocalAppColors.current.onSurface),
        )
    }
}

/**
 * Shows the rating content in a surface that takes part in nested scrolling with the hosting view.
 */
@Composable
internal fun SeeMoreReviews(
    state: RatingState?,
    onSeeMoreReviewsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The interop connection passes nested scroll events from this Compose content to a View-based
    // parent, such as a CoordinatorLayout hosting a bottom sheet, so that parent can react to
    // scrolling inside it.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    Surface(
        modifier = modifier.nestedScroll(nestedScrollConnection)
    ) {
        // The state may be null and is passed on unchanged; the null case is handled by
        // RatingContent, not here.
        RatingContent(state, onSeeMoreReviewsClicked)
    }
}

/**
 * Displays a row with a star icon, the rating number and a label next to it.
 */
@Composable
private fun RatingScore(score: Double, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        B1_2.b(StarIcon, null, tint = LocalAppColors.current.onSurface, size = IconSize.Small)
        HorizontalSpacer(8.dp)
        // Double.toString prints the raw value without rounding, so 4.5 shows as 4.5, 4.0 as 4.0,
        // and 13.0 divided by 3 as 4.333333333333333.
        Text(text = score.toString(), style = LocalAppTypography.current.subhead)
        HorizontalSpacer(4.dp)
        Text(text = stringResource(2132089589))
    }
}

/**
 * Displays a dialog fragment on top of the Activity.
 */
fun ActivityHolder.showDialogFragment(
    title: Int,
    message: String,
    isCancelable: Boolean = false,
    tag: String? = null,
    isFullScreen: Boolean = false,
    onAction: () -> Unit
) {
    // Uses the holder's supportFragmentManager; by default the dialog is not cancelable, has no
    // tag and is not full screen.
    showDialog(supportFragmentManager, title, message, isCancelable, tag, isFullScreen, onAction)
}

/**
 * Casts the item to StringAnnotation, so a range holding any other type throws ClassCastException;
 * the result keeps start, end and tag and replaces the item with the annotation's string value.
 */
internal fun AnnotatedString.Range<*>.copyStringAnnotation(): AnnotatedString.Range<String> =
    AnnotatedString.Range((item as StringAnnotation).value, start, end, tag)
