/*
 * Draws a loading placeholder for the bundle recap screen. The illustration and the button label
 * are real, while the title, the item thumbnails and the item titles are empty or null values
 * hidden under placeholder(true). BundleRecapSkeletonContent lays out the page in a scrolling
 * column and calls BundleItemSkeleton twice to mock the list rows.
 */
package fr.ixvator.features.bundlerecap.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.bundlerecap.R

/**
 * Composable to display the [BundleRecapScreen] skeleton.
 *
 * @param paddingValues A [PaddingValues] to use for the content.
 * @param modifier A [Modifier] to use for the content.
 */
@Composable
fun BundleRecapSkeletonContent(paddingValues: PaddingValues, modifier: Modifier = Modifier) {
    // The caller's padding is applied before fillMaxSize and verticalScroll, so the insets sit
    // outside the scrolled area; children are spaced 16dp apart and start-aligned unless they
    // align themselves.
    Column(
        modifier = modifier
            .padding(paddingValues = paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The illustration is the real drawable rather than a placeholder, stretched with
        // FillBounds to exactly 162 by 144 dp and centred.
        Illustration(
            drawableRes = R.drawable.bundle_recap_illustration,
            contentDescription = null,
            modifier = Modifier
                .size(162.dp, 144.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillBounds
        )

        // An empty string under the placeholder stands for the title, and headline2 sets its line
        // height.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .placeholder(true),
            text = "",
            style = SparkTheme.typography.headline2
        )

        Surface(
            modifier = Modifier.padding(8.dp),
            shape = SparkTheme.shapes.small,
            elevation = 4.dp
        ) {
            // A fixed count of two placeholder rows mocks the item list.
            repeat(2) {
                BundleItemSkeleton()
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The click does nothing and the button is covered by a placeholder, though its label is
        // the real back-to-messaging string.
        ButtonFilled(
            onClick = {},
            text = stringResource(R.string.bundle_recap_back_to_messaging),
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(true)
        )
    }
}

/**
 * Displays a skeleton for a BundleItem.
 */
@Composable
fun BundleItemSkeleton() {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null model the image loads nothing; clip comes before placeholder, so the 56dp
        // placeholder takes the medium rounded shape.
        Image(
            modifier = Modifier
                .size(56.dp)
                .clip(SparkTheme.shapes.medium)
                .placeholder(true),
            model = null,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        HorizontalSpacer(8.dp)

        // weight(1f) lets the title placeholder fill the row width left after the 56dp image and
        // the 8dp gap.
        Text(
            modifier = Modifier
                .weight(1f)
                .placeholder(true),
            text = "",
            style = SparkTheme.typography.body2.highlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
