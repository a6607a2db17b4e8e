/*
 * Renders a centered rating block: a headline naming the brand above a rating input. The current
 * value comes in from the caller, and changes are reported through a callback rather than stored
 * here.
 */
package fr.ixvator.rating.inapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.rating.RatingInput
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.rating.R

/**
 * Holds no rating state of its own; value and onRatingChanged are passed unchanged to RatingInput,
 * and the caller-supplied modifier applies to the whole column.
 */
@Composable
fun RatingItem(
    value: Int,
    brandName: String,
    onRatingChanged: (rating: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RatingItemTitle(
            brandName = brandName,
        )
        VerticalSpacer(8.dp)
        RatingInput(
            value = value,
            onValueChanged = onRatingChanged,
        )
    }
}

@Composable
fun RatingItemTitle(
    brandName: String,
    modifier: Modifier = Modifier,
) {
    // brandName is passed as the format argument of the rating_item_title string resource, so the
    // surrounding wording comes from the localized resource.
    Text(
        text = stringResource(R.string.rating_item_title, brandName),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.headline2,
    )
}
