/*
 * Renders one expired-ad card as a composable that holds no state of its own. The top row shows
 * the ad's thumbnail beside its title, its price and its category name. Below a divider sit a
 * full-width prolongation button and a remaining-days notice. All data comes from a
 * DashboardWelvaRexUi. The only output is the click callback, which receives that same model back.
 */
package fr.ixvator.features.dashboardads.expired.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.expired.model.DashboardWelvaRexUi
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun DashboardWelvaRex(
    dashboardWelvaRexUi: DashboardWelvaRexUi,
    onProlongationClicked: (DashboardWelvaRexUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // One spacing value is shared by the inner text padding and both vertical spacers, so every
    // gap in the card matches.
    val spacing: Dp = 8.dp

    Surface(
        modifier = modifier,
        elevation = 4.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Max sizes the row to its tallest child, giving the text column a
            // bounded height. Without it, fillMaxSize and the weighted spacer below would have no
            // fixed height to fill.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The thumbnail is decorative, so it has no content description. Crop fills the
                // fixed square and trims any overflow instead of letterboxing.
                Image(
                    model = dashboardWelvaRexUi.thumbUrl,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.dashboard_ads_cell_image_size)),
                    contentScale = ContentScale.Crop
                )

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(spacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = dashboardWelvaRexUi.title,
                        style = SparkTheme.typography.body2.highlight
                    )

                    // When price is null, neither the spacer nor the price text is emitted, so no
                    // empty gap appears under the title.
                    dashboardWelvaRexUi.price?.let { priceText ->
                        VerticalSpacer(height = spacing)

                        Text(
                            text = priceText.toString(true),
                            style = SparkTheme.typography.body2.highlight,
                            color = SparkTheme.colors.main // Using theme color for price
                        )
                    }

                    // The weighted spacer takes all leftover column height, pushing the category
                    // name down to the bottom of the row. If the texts already fill the height, it
                    // shrinks to zero.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = dashboardWelvaRexUi.categoryName,
                        style = SparkTheme.typography.body2
                    )
                }
            }

            Divider()

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The click passes the whole model rather than an id, so the caller gets
                // everything this card rendered.
                ButtonFilled(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.dashboard_ads_prolongation_cta),
                    onClick = { onProlongationClicked(dashboardWelvaRexUi) }
                )

                // A null days text removes both the spacer and the caption, leaving the button as
                // the last element.
                dashboardWelvaRexUi.remainingProlongationDaysText?.let { daysText ->
                    VerticalSpacer(height = spacing)
                    Text(
                        text = daysText.toStringOrEmpty(),
                        style = SparkTheme.typography.caption,
                        color = SparkTheme.colors.error
                    )
                }
            }
        }
    }
}
